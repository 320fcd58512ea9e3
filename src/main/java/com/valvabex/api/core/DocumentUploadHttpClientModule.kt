/*
 * Builds the Ktor client for document uploads on the Android engine, and a cookie store to give
 * it. Each call creates a new client that parses JSON with the given Json, logs all traffic
 * through PafHttpClientLogger, keeps cookies in the passed storage and sends the configured user
 * agent.
 */
package com.valvabex.api.core

import com.valvabex.core.config.PafConfigEnvironment
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class DocumentUploadHttpClientModule {
    fun documentUploadHttpClient(
        cookiesStorage: CookiesStorage,
        json: Json,
        configEnvironment: PafConfigEnvironment
    ): HttpClient {
        return HttpClient(Android) {
            // Json parser
            install(ContentNegotiation) {
                json(json)
            }

            //logs
            install(Logging) {
                logger = MessageLengthLimitingLogger(delegate = PafHttpClientLogger)
                level = LogLevel.ALL

                // Masks Authorization values in the logs, since LogLevel.ALL would otherwise print
                // the bearer tokens the header providers add.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }

            //Cookies save and load
            install(HttpCookies) {
                this.storage = cookiesStorage
            }

            install(UserAgent) {
                agent = configEnvironment.userAgent
            }
        }
    }

    fun providesDocumentUploadCookieStorage(): CookiesStorage {
        // Each call creates a new store that accepts every cookie, so two clients share cookies
        // only when they are given the same instance.
        return AcceptAllCookiesStorage()
    }
}
