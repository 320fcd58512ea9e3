/*
 * Implements the CMS calls by issuing GET requests through the shared request builder and decoding
 * each response body into the declared API model. Only the splash screen request adds a query
 * parameter, carrying the requested type.
 */
package com.valvabex.api.cms

import com.valvabex.api.cms.model.CmsFooterApiModel
import com.valvabex.api.cms.model.CmsSplashScreenApiModel
import com.valvabex.api.cms.model.CmsSplashScreenTypeApiModel
import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import io.ktor.client.call.body
import io.ktor.client.request.parameter

internal class CmsApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : CmsApi {

    override suspend fun getSplashScreen(type: CmsSplashScreenTypeApiModel): CmsSplashScreenApiModel =
        requestBuilder.get(endpoint = PafEndpoint.SplashScreen) {
            // The enum constant's name is sent as-is, so renaming a constant changes the request
            // value.
            parameter(QUERY_PARAMETER_SPLASH_SCREEN_TYPE, type.name)
        }.body()

    override suspend fun getFooter(): CmsFooterApiModel =
        requestBuilder.get(endpoint = PafEndpoint.Footer).body()

    companion object {
        private const val QUERY_PARAMETER_SPLASH_SCREEN_TYPE = "type"
    }
}
