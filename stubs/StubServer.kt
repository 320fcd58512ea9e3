/*
 * Stands in for the app's API server (https://app.casino.example, paths v1/...) and for the
 * outside hosts whose URLs its answers carry (see OutsideHosts.kt): a real HTTP server on
 * 127.0.0.1, answering from the in-memory state of StubState. Start: StubServer(port).start()
 * (port 0 takes a free one), then point the app at it with -Dpaf.server.url=<url>.
 */
package com.valvabex.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class Request(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonObject,
    val raw: String,
) {
    fun token(): String? = headers["authorization"]?.removePrefix("Bearer ")
    fun cookie(name: String): String? = headers["cookie"]?.split(";")
        ?.map { it.trim().split("=", limit = 2) }?.firstOrNull { it[0] == name }?.getOrNull(1)
}

class Response(
    val status: Int,
    val json: JsonElement? = null,
    val text: String? = null,
    val headers: Map<String, String> = emptyMap(),
)

class StubServer(port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"
    val state = StubState { url }

    fun start(): StubServer = apply {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val raw = exchange.requestBody.readBytes().decodeToString()
        val request = Request(
            method = exchange.requestMethod,
            path = uri.rawPath.split("/").filter(String::isNotEmpty).map { URLDecoder.decode(it, "UTF-8") },
            query = uri.rawQuery.orEmpty().split("&").filter(String::isNotEmpty)
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") },
            headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(";") },
            body = runCatching { Json.parseToJsonElement(raw).jsonObject }.getOrDefault(JsonObject(emptyMap())),
            raw = raw,
        )
        val response = synchronized(state) { state.handle(request) }
        response.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
        val bytes = (response.json?.toString() ?: response.text).orEmpty().encodeToByteArray()
        exchange.responseHeaders.add("Cache-Control", "no-store")
        exchange.responseHeaders.add("Content-Type", if (response.json != null) "application/json" else "text/html; charset=utf-8")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Runs the server alone: `StubServer.main(port)`; prints its URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("stubs server at ${server.url}")
        }
    }
}
