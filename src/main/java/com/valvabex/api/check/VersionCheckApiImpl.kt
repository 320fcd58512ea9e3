/*
 * Runs the version check as one GET request through MobileApiRequestBuilder and maps the HTTP
 * status to a result.
 */
package com.valvabex.api.check

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import io.ktor.http.HttpStatusCode

class VersionCheckApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : VersionCheckApi {
    override suspend fun checkValidVersion(): VersionStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.IsValidVersion)
        // Only the status code is read, never the body; any other status, for example 500 or 404,
        // maps to Error.
        return when (response.status) {
            HttpStatusCode.OK -> VersionStatusApiModel.Valid
            HttpStatusCode.UpgradeRequired -> VersionStatusApiModel.UpgradeRequired
            else -> VersionStatusApiModel.Error
        }
    }
}
