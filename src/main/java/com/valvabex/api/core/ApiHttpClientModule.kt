/*
 * Builds the app's Ktor HTTP client on the Android engine, with JSON content negotiation, logging,
 * cookie handling, a fixed user agent and an on-disk response cache. A caller gets a cookie store
 * from providesCookieStorage and passes it into httpClient along with the shared Json instance,
 * the config environment and a Context, so the client shares that cookie store with anyone else
 * holding it.
 */
package com.valvabex.api.core

import android.content.Context
import com.valvabex.core.config.PafConfigEnvironment
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.FileStorage
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import kotlinx.serialization.json.Json

internal class ApiHttpClientModule {

    fun httpClient(
        cookiesStorage: CookiesStorage,
        json: Json,
        configEnvironment: PafConfigEnvironment,
        context: Context,
    ): HttpClient {
        return HttpClient(Android) {
            install(ContentNegotiation) {
                json(json)
            }
            install(Logging) {
                // Long request and response logs are trimmed before they reach
                // PafHttpClientLogger, which matters because LogLevel.ALL logs bodies too.
                logger = MessageLengthLimitingLogger(
                    delegate = PafHttpClientLogger
                )
                level = LogLevel.ALL
                // Authorization header values are masked in the logs while every other header and
                // body is logged in full.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            install(HttpCookies) {
                storage = cookiesStorage
            }
            install(UserAgent) {
                agent = configEnvironment.userAgent
            }
            install(HttpCache) {
                // Cacheable responses are stored as files under the app cache directory in
                // mobile_api_cache, so they survive restarts until the system or app clears that
                // cache.
                publicStorage(
                    FileStorage(
                        directory = File(context.cacheDir, "mobile_api_cache")
                    )
                )
            }
        }
    }

    /**
     * Accepts every cookie the server sets and keeps them in memory, so they are lost when the
     * process ends.
     */
    fun providesCookieStorage(): CookiesStorage = AcceptAllCookiesStorage()
}
