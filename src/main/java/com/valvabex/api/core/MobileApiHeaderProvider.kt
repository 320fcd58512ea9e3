/*
 * Contract for building per-request headers; when no locale is given, the device default is read
 * at each call.
 */
package com.valvabex.api.core

import io.ktor.http.Cookie
import java.util.Locale

interface MobileApiHeaderProvider {
    fun getHeaders(
        url: String,
        cookies: List<Cookie>,
        token: String?,
        locale: Locale = Locale.getDefault()
    ): Map<String, String>
}
