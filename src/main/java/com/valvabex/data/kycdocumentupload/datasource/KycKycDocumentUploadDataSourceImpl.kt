/*
 * Sends a KYC document upload as a JSON POST on the IO coroutine context and reads back its
 * status. The header provider builds the headers from the resolved request URL, the client's
 * cookies for that URL and the token. A 200 response body is read as the success model, and any
 * other status yields Failure.
 */
package com.valvabex.data.kycdocumentupload.datasource

import com.valvabex.api.core.MobileApiHeaderProvider
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadBodyApiModel
import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadStatusApiModel

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.cookies.cookies
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.clone
import io.ktor.http.contentType
import io.ktor.http.takeFrom

import kotlinx.coroutines.withContext

class KycKycDocumentUploadDataSourceImpl(
    private val httpClient: HttpClient,
    private val headerProvider: MobileApiHeaderProvider,
    private val coroutineContexts: PafCoroutineContexts,
) : KycDocumentUploadDataSource {

    override suspend fun uploadDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentUploadBodyApiModel,
    ): KycDocumentUploadStatusApiModel {
        val response = withContext(coroutineContexts.io) {
            httpClient.post {
                url.takeFrom(endpoint)
                // This must run after takeFrom so the built URL is the real endpoint rather than
                // the builder's default. Cloning leaves the request builder itself unchanged.
                val theUrl = url.clone().build()
                val cookies = httpClient.cookies(theUrl)
                contentType(ContentType.Application.Json)
                headers {
                    headerProvider.getHeaders(theUrl.toString(), cookies, token)
                        .forEach { append(it.key, it.value) }
                }
                setBody(body)
            }
        }
        return when (response.status) {
            // Only exactly 200 counts as success, so 201, 204 and every other status map to
            // Failure.
            HttpStatusCode.OK ->
                response.body<KycDocumentUploadStatusApiModel.Success>()

            else -> KycDocumentUploadStatusApiModel.Failure
        }
    }
}
