/*
 * Builds and sends the app's HTTP requests through a shared Ktor client, against the environment's
 * API base URL. Each verb method turns an endpoint into a URL and adds a JSON content type and the
 * header provider's headers, which are fed the URL, its cookies and the current session token. It
 * then runs the caller's block, sets the HTTP method and executes the request. Every response
 * passes through a status check that can clear the stored session and always updates the
 * environment's maintenance state. All request work runs on the IO coroutine context.
 */
package com.valvabex.api.core

import com.valvabex.api.core.extensions.appendAll
import com.valvabex.api.core.model.MaintenanceMode
import com.valvabex.api.core.model.MaintenanceModeApiModel
import com.valvabex.api.core.model.PlannedDowntime
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.session.SessionStorage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.cookies.cookies
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.clone
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal class MobileApiRequestBuilderImpl(
    private val environment: PafServerEnvironment,
    internal val httpClient: HttpClient,
    internal val headerProvider: MobileApiHeaderProvider,
    internal val sessionStorage: SessionStorage,
    private val coroutineContexts: PafCoroutineContexts,
) : MobileApiRequestBuilder {

    override fun createRequestUrl(endpoint: PafEndpoint): Url {
        // Setting encodedPath replaces any path already in the base URL, so endpoint.uri must be
        // the whole path from the root.
        val builder = URLBuilder(environment.apiBaseUrl())
        builder.encodedPath = endpoint.uri
        builder.parameters.appendAll(endpoint.parameters)
        return builder.build()
    }

    override suspend fun delete(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = withContext(coroutineContexts.io) {
        val url = createRequestUrl(endpoint)
        // Order matters here. Shared headers are computed from the endpoint URL before the
        // caller's block runs, so the block can override them or the URL, but cookie and token
        // headers are not recomputed. The method is set last so the block cannot change the verb.
        val request = HttpRequestBuilder().apply {
            url { takeFrom(url) }
            applySharedHeaders()
            builder()
            this.method = HttpMethod.Delete
        }

        // checkResponse runs on every executed response, whatever its status, before it is
        // returned. Session and maintenance state are therefore updated even for successful calls.
        val result = HttpStatement(request, httpClient).execute().also { checkResponse(it) }
        return@withContext result
    }

    override suspend fun get(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = withContext(coroutineContexts.io) {
        val url = createRequestUrl(endpoint)
        val request = HttpRequestBuilder().apply {
            url { takeFrom(url) }
            applySharedHeaders()
            builder()
            this.method = HttpMethod.Get
        }

        val result = HttpStatement(request, httpClient).execute().also { checkResponse(it) }
        return@withContext result
    }

    override suspend fun post(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = withContext(coroutineContexts.io) {
        val url = createRequestUrl(endpoint)
        val request = HttpRequestBuilder().apply {
            url { takeFrom(url) }
            applySharedHeaders()
            builder()
            this.method = HttpMethod.Post
        }

        val result = HttpStatement(request, httpClient).execute().also { checkResponse(it) }
        return@withContext result
    }

    override suspend fun put(
        endpoint: PafEndpoint,
        builder: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = withContext(coroutineContexts.io) {
        val url = createRequestUrl(endpoint)
        val request = HttpRequestBuilder().apply {
            url { takeFrom(url) }
            applySharedHeaders()
            builder()
            this.method = HttpMethod.Put
        }

        val result = HttpStatement(request, httpClient).execute().also { checkResponse(it) }
        return@withContext result
    }

    /**
     * The URL is cloned before building so that reading it leaves the request's own URL builder
     * untouched. The token is taken from the first value of the player session flow. It is null
     * when that flow completes without a value or holds no session.
     */
    private suspend fun HttpRequestBuilder.applySharedHeaders() = coroutineScope {
        val requestUrl = url.clone().build()
        val cookies = httpClient.cookies(requestUrl)
        val token = sessionStorage.getPlayerSession().firstOrNull()?.token
        contentType(ContentType.Application.Json)
        headers {
            headerProvider.getHeaders(
                url = requestUrl.toString(),
                cookies = cookies,
                token = token,
            ).forEach { (key, value) -> append(key, value) }
        }
    }

    // Clears the session on 401 and updates the maintenance state from 503 responses.
    private suspend fun checkResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.Unauthorized) {
            sessionStorage.clearSession()
        }

        if (response.status == HttpStatusCode.ServiceUnavailable) {
            // If a 503 body does not deserialize into this model, body throws and the whole
            // request call fails instead of returning the response.
            val maintenance = response.body<MaintenanceModeApiModel>()
            environment.setMaintenance(maintenance.fromApiModel())
        } else {
            // Any status other than 503, including 401, resets a previously set maintenance state.
            environment.setMaintenance(MaintenanceMode.None)
        }
    }

    /**
     * Planned downtime start and end times are copied one-to-one, and a missing downtime stays
     * null on the domain model.
     */
    private fun MaintenanceModeApiModel.fromApiModel(): MaintenanceMode =
        when (this) {
            is MaintenanceModeApiModel.Maintenance -> MaintenanceMode.Maintenance(
                plannedDowntime = plannedDowntime?.let {
                    PlannedDowntime(
                        startTime = it.startTime,
                        endTime = it.endTime,
                    )
                }
            )

            MaintenanceModeApiModel.None -> MaintenanceMode.None
        }

}
