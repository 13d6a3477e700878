/*
 * Runs PostTask against a JDK HttpServer on a free local port: /ok records the X-APIKEY header and
 * the body, and /bad answers 500. Each task is run directly with run(), and the callbacks are
 * checked after the main looper is idled. onSuccess also records whether it ran on the main
 * thread.
 */
package ixsaVex

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostTaskTest {
    private val received = mutableListOf<String>()
    /**
     * Port 0 makes the system pick a free port, read back from server.address. JUnit builds a new
     * instance for each test, so each test gets its own server, which stop() shuts down.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex ->
            received += ex.requestHeaders.getFirst("X-APIKEY") + " " + ex.requestBody.readBytes().decodeToString()
            // A response length of -1 sends the 200 with no body.
            ex.sendResponseHeaders(200, -1); ex.close()
        }
        createContext("/bad") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun postSendsTheJsonWithTheKeyAndReportsOnTheMainThread() {
        val results = mutableListOf<String>()
        val callback = object : Callback2 {
            override fun onSuccess() { results += "ok:" + (Looper.myLooper() == Looper.getMainLooper()) }
            override fun onFailure(code: Int) { results += "fail:$code" }
        }
        val base = "http://127.0.0.1:${server.address.port}"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        PostTask("$base/ok", "k1", """{"a":1}""", callback, context).run()
        PostTask("$base/bad", "k1", "{}", callback, context).run()
        // This task has a null body: received holds only the first post, so no request reaches the
        // server, and the callback gets failure code 1.
        PostTask("$base/ok", "k1", null, callback, context).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("k1 {\"a\":1}"), received)
        // The 500 reply and the null body both report code 1, not the HTTP status.
        assertEquals(listOf("ok:true", "fail:1", "fail:1"), results)
    }
}
