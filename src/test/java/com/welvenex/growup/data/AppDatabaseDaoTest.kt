/*
 * Checks two AppDatabase DAOs on an in-memory Room database. Saving a TaskInfo with the same id
 * replaces the earlier row, and the row can be deleted. StudiesHomeData saved through its DAO
 * comes back through a LiveData query.
 */
package com.welvenex.growup.data

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.welvenex.growup.data.db.AppDatabase
import com.welvenex.growup.data.db.StudiesHomeData
import com.welvenex.growup.data.db.TaskInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DAOs of AppDatabase against SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaoTest {

    /**
     * The database is in memory, so each test instance starts empty. Main-thread queries are
     * allowed and the query executor runs each task inline, so DAO calls and LiveData refreshes
     * run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    @After
    fun close() = db.close()

    @Test
    fun taskInfoIsSavedReplacedAndDeleted() {
        val dao = db.taskInfoDao
        dao.saveTaskInfo(TaskInfo(7, "app.apk", "/tmp", "http://127.0.0.1/app.apk", 0, 100, 1))
        // Same id 7, so the second save replaces the first row: the downloaded bytes (100) and
        // status (2) of the second save are read back.
        dao.saveTaskInfo(TaskInfo(7, "app.apk", "/tmp", "http://127.0.0.1/app.apk", 100, 100, 2))
        assertEquals(100L, dao.getTaskInfo(7).downloadedBytes)
        assertEquals(2, dao.getTaskInfo(7).status)

        dao.deleteTaskInfo(dao.getTaskInfo(7))
        assertNull(dao.getTaskInfo(7))
    }

    @Test
    fun studiesHomeDataIsReadBackThroughLiveData() {
        val dao = db.homeDataDao
        dao.saveStudiesHomeData(StudiesHomeData(0, "[banner]", "[menu]", null, null))

        var read: StudiesHomeData? = null
        dao.studiesHomeData.observeForever { read = it }
        // LiveData delivers values to observers on the main looper. Idling the looper runs the
        // pending delivery, so read is set before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("[banner]", read?.bannerData)
        assertEquals("[menu]", read?.menuData)
    }
}
