package com.valvabex.api.core.cloudflare

/**
 * Used to generate headers to access routes protected with Cloudflare Access
 */
fun interface CloudflareAccessHeaderProvider {

    /**
     * Return a map of headers to forward on the HTTP request based on the initial request's values
     *
     * @param url: the url that this request is meant to be called on.
     * @param cookies: Cookies from the originating request
     */
    fun getAccessHeaders(
        url: String,
        cookies: Map<String, String>,
    ): Map<String, String>
}
