/*
 * Exposes the current browser trace id as a string for request code.
 */
package com.valvabex.api.core

interface BrowserTraceIdProvider {

    val browserTraceId: String
}
