/*
 * Posts a KYC document request as JSON to the given endpoint and reduces the HTTP reply to success
 * or failure. The request runs on the IO context, and its headers come from the header provider,
 * built from the request URL, that URL's stored cookies and the caller's token.
 */
package com.valvabex.data.kycdocumentmanagement.datasource

import com.valvabex.api.core.MobileApiHeaderProvider
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentBodyApiModel
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentStatusApiModel
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.cookies
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.clone
import io.ktor.http.contentType
import kotlinx.coroutines.withContext

class KycDocumentManagementDataSourceImpl(
    private val httpClient: HttpClient,
    private val headerProvider: MobileApiHeaderProvider,
    private val coroutineContexts: PafCoroutineContexts,
) : KycDocumentManagementDataSource {

    override suspend fun kycDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentBodyApiModel,
    ): KycDocumentStatusApiModel {
        val response = withContext(coroutineContexts.io) {
            httpClient.preparePost(endpoint) {
                // Builds a copy of the URL being assembled, so cookies and headers are keyed to
                // the final request address without changing the builder.
                url.clone().build()
                    .let { url ->
                        val cookies = httpClient.cookies(url)
                        contentType(ContentType.Application.Json)
                        // Every pair from the provider is appended, so a repeated key adds another
                        // value rather than replacing the earlier one.
                        headers {
                            headerProvider.getHeaders(
                                url = url.toString(),
                                cookies = cookies,
                                token = token,
                            ).forEach { (key, value) ->
                                append(key, value)
                            }
                        }
                        setBody(body)
                    }
            }.execute()
        }

        // Only status 200 counts as success; any other code, including 201 or 204, maps to
        // Failure.
        return when (response.status) {
            HttpStatusCode.OK -> KycDocumentStatusApiModel.Success
            else -> KycDocumentStatusApiModel.Failure
        }
    }
}
