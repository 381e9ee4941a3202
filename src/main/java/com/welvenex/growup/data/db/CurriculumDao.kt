/*
 * Marks an interface as a Room data access object; it declares no methods.
 */
package com.welvenex.growup.data.db

import androidx.room.Dao

@Dao
interface CurriculumDao {
}
