/*
 * Checks how RepositoryImpl turns RiseService responses into Resource values, using a JDK
 * HttpServer on a free local port. Each test stores a JSON body under a request path in bodies.
 * The handler answers every request with HTTP 200 and that body, or with a code-404 envelope for
 * paths that were not set. The repository's flows are read with first() inside runBlocking.
 */
package com.welvenex.growup.data

import android.app.Application
import app.data.Resource
import com.sun.net.httpserver.HttpServer
import com.welvenex.growup.api.RiseService
import com.welvenex.growup.data.repository.RepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** RepositoryImpl over a local server: the envelope it maps and a failing network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryImplTest {

    private val bodies = mutableMapOf<String, String>()
    /**
     * Port 0 lets the system pick a free port; the port actually used is read back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = (bodies[exchange.requestURI.path] ?: """{"code":404,"message":"no route"}""").toByteArray()
            // Giving the exact body length means the response is sent with a fixed length rather
            // than chunked.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The port is a parameter so a test can build a repository against a server it has already
     * stopped.
     */
    private fun repository(port: Int = server.address.port) = RepositoryImpl(
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/rest/")
            .client(OkHttpClient())
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RiseService::class.java)
    )

    @Test
    fun code200IsSuccessWithTheResponse() = runBlocking {
        bodies["/rest/third-service/third/pub/countryCode/list"] =
            """{"code":200,"message":"ok","data":[{"code":"86","codeName":"CN"}]}"""

        val result = repository().fetchCountryCodeList().first()

        assertTrue(result is Resource.Success)
        assertEquals("86", (result as Resource.Success).data.data?.first()?.code)
    }

    @Test
    fun otherCodeReachesTheCallerWithItsMessage() = runBlocking {
        bodies["/rest/third-service/third/sms/send"] = """{"code":60000,"message":"too often"}"""

        val result = repository().fetchSendSms("86", "13800000000").first() as Resource.Success

        // A non-200 code still yields Success. The response carries the message, and isUserTip is
        // true for code 60000.
        assertTrue(result.data.isUserTip())
        assertEquals("too often", result.data.message)
    }

    @Test
    fun compositeDataFailsWithTheMessageOfACodeNot200() = runBlocking {
        bodies["/rest/grow-service/grow/pictureBooks/getPictureBooksRecommend"] = """{"code":200,"data":[]}"""
        bodies["/rest/grow-service/grow/curriculum/getCurriculumRecommend"] = """{"code":500,"message":"busy"}"""

        // fetchExpandData requests both recommendation paths. A single non-200 code turns the
        // whole result into a Failure carrying that code's message.
        val result = repository().fetchExpandData().first()

        assertEquals("busy", (result as Resource.Failure).throwable.message)
    }

    @Test
    fun networkFailureIsFailure() = runBlocking {
        val port = server.address.port
        // Stopping the server makes the connection fail. That failure must come back as a Failure,
        // not as a thrown exception.
        server.stop(0)

        val result = repository(port).fetchVersion().first()

        assertTrue(result is Resource.Failure)
    }
}
