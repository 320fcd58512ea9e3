/*
 * Contract for sending requests to a PafEndpoint. createRequestUrl turns an endpoint into a URL.
 * Each verb method sends a request, and the caller's builder block can adjust that request before
 * it goes out.
 */
package com.valvabex.api.core

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url

interface MobileApiRequestBuilder {
    fun createRequestUrl(endpoint: PafEndpoint): Url
    suspend fun get(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse

    suspend fun post(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse

    suspend fun put(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse

    suspend fun delete(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse

}
