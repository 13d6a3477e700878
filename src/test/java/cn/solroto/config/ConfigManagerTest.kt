/*
 * Loads ConfigManager's remote config through its callback twice. The first load goes to a port
 * where nothing listens, and the upgrade map comes back empty. The second goes to a local JDK
 * HttpServer serving a fixed body at ConfigManager.PATH.
 */
package cn.solroto.config

import cn.solroto.config.model.AppConfig
import com.sun.net.httpserver.HttpServer
import config.AdConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class ConfigManagerTest {
    private fun load(): AppConfig {
        val got = ArrayBlockingQueue<AppConfig>(1)
        ConfigManager.loadConfig { got.put(it) }
        // poll gives null after ten seconds, so the !! fails the test instead of letting it hang.
        return got.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun remoteConfigComesFromTheServerAndDefaultsWhileItIsDown() {
        // Binding port 0 and then closing the socket yields a port that is free at that moment, so
        // the request cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        AdConfigProvider.config.baseUrl = "http://127.0.0.1:$closedPort/"
        assertEquals(emptyMap<String, Any>(), load().upgrade)

        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        AdConfigProvider.config.baseUrl = "http://127.0.0.1:${server.address.port}/"

        val body = """{"code":0,"data":{"other":{"force_double":1},"upgrade":{"official":{"version":2}}}}""".toByteArray()
        server.createContext("/" + ConfigManager.PATH) { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val config = load()
            // The JSON integer 1 reads back as 1.0, so numbers in the other map arrive as Double.
            assertEquals(1.0, config.other["force_double"])
            assertEquals(setOf("official"), config.upgrade.keys)
        } finally {
            server.stop(0)
        }
    }
}
