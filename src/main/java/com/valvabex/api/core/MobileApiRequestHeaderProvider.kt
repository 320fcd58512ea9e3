/*
 * Builds the header map for mobile API requests. It adds a browser trace id, app slug, version,
 * platform and language, then an optional bearer token, then Cloudflare access headers for the URL
 * and cookies.
 */
package com.valvabex.api.core

import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.config.PafLanguage
import io.ktor.http.Cookie
import io.ktor.http.HttpHeaders
import java.util.Locale

class MobileApiRequestHeaderProvider(
    private val configEnvironment: PafConfigEnvironment,
    private val browserTraceIdProvider: BrowserTraceIdProvider,
    private val cloudflareAccessHeaderProvider: CloudflareAccessHeaderProvider
) : MobileApiHeaderProvider {

    private fun getLanguage(localeLanguageCode: String): PafLanguage {
        // Language codes not found in appLanguages fall back to PafLanguage.EN.
        return configEnvironment.appLanguages.firstOrNull { language ->
            language.code == localeLanguageCode
        } ?: PafLanguage.EN
    }

    override fun getHeaders(
        url: String,
        cookies: List<Cookie>,
        token: String?,
        locale: Locale
    ): Map<String, String> {
        val headers = mutableMapOf(
            "paf-browser-trace-id" to browserTraceIdProvider.browserTraceId,
            "paf-app-slug" to configEnvironment.appSlug,
            "paf-app-version" to configEnvironment.versionName,
            "paf-app-platform" to "android",
            HttpHeaders.AcceptLanguage to getLanguage(locale.language).code
        )

        // Null or empty tokens add no Authorization header.
        if (!token.isNullOrEmpty()) {
            headers[HttpHeaders.Authorization] = "Bearer $token"
        }

        // Cloudflare headers go in last and override keys of the same name; when cookie names
        // repeat, the last value is kept.
        headers.putAll(cloudflareAccessHeaderProvider.getAccessHeaders(url, cookies.associate {
            it.name to it.value
        }))

        return headers
    }
}
