// Stand-in for the price service behind BitcoinRemoteApi (no such server can be had): a small HTTP
// server on this machine that answers GET /history with the price rows it was given, as JSON, and
// keeps the paths it was asked for.
package stubs.server

import com.google.gson.Gson
import com.ralretia.vn.data.entities.BitcoinPriceEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections

class PriceServer(port: Int, private val rows: List<BitcoinPriceEntity>) : AutoCloseable {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val found = exchange.requestMethod == "GET" && exchange.requestURI.path == "/history"
            val body = (if (found) Gson().toJson(rows) else "not found").toByteArray()
            exchange.responseHeaders.add("Content-Type", if (found) "application/json" else "text/plain")
            exchange.sendResponseHeaders(if (found) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
