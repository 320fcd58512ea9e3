/*
 * Turns HTTP responses from the shared request builder into device status models. Each method
 * sends one request, then a `when` on the status code picks the result. Only a listing OK response
 * and a removal BadRequest response have their bodies read. Any status code not listed becomes
 * Unknown.
 */
package com.valvabex.api.device

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.device.model.GetDevicesStatusApiModel
import com.valvabex.api.device.model.RemoveDeviceStatusApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import java.util.UUID

internal class DeviceApiImpl(private val requestBuilder: MobileApiRequestBuilder) :
    DeviceApi {
    override suspend fun getDevices(): GetDevicesStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.Devices)

        return when (response.status) {
            // Only a 200 body is decoded, as the Success variant, and any decoding failure goes up
            // to the caller.
            HttpStatusCode.OK -> response.call.body<GetDevicesStatusApiModel.Success>()
            HttpStatusCode.Unauthorized -> GetDevicesStatusApiModel.Unauthorized
            HttpStatusCode.InternalServerError -> GetDevicesStatusApiModel.InternalServerError
            else -> GetDevicesStatusApiModel.Unknown
        }
    }

    override suspend fun removeDevice(uuid: UUID): RemoveDeviceStatusApiModel {
        // The UUID goes into the DeleteDevice endpoint in its standard hyphenated string form.
        val response = requestBuilder.delete(PafEndpoint.DeleteDevice(uuid.toString()))

        return when (response.status) {
            HttpStatusCode.OK -> RemoveDeviceStatusApiModel.Success
            // A 400 response is decoded into BadRequest, while the other error codes map to fixed
            // objects.
            HttpStatusCode.BadRequest -> response.call.body<RemoveDeviceStatusApiModel.BadRequest>()
            HttpStatusCode.Unauthorized -> RemoveDeviceStatusApiModel.Unauthorized
            HttpStatusCode.Forbidden -> RemoveDeviceStatusApiModel.Forbidden
            HttpStatusCode.NotFound -> RemoveDeviceStatusApiModel.NotFound
            HttpStatusCode.InternalServerError -> RemoveDeviceStatusApiModel.InternalServerError
            else -> RemoveDeviceStatusApiModel.Unknown
        }
    }
}
