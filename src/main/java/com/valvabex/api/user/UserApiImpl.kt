/*
 * Wraps the user HTTP calls. Each method asks the injected MobileApiRequestBuilder for a GET or
 * POST to a PafEndpoint, then maps the response status onto one case of that method's result
 * model. OK, and for some methods BadRequest or Forbidden, either returns a fixed object or
 * deserializes the body into the matching subtype. Every other status yields that model's Unknown.
 * POST methods send Ktor's NullBody when the request model is null and the model itself otherwise.
 * No state is kept between calls beyond the request builder.
 */
package com.valvabex.api.user

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.user.model.GetUserApiModel
import com.valvabex.api.user.model.UpdateUserApiModel
import com.valvabex.api.user.model.UpdateUserRequestModel
import com.valvabex.api.user.model.email.ResolveEmailVerificationApiModel
import com.valvabex.api.user.model.email.ResolveEmailVerificationRequestModel
import com.valvabex.api.user.model.email.VerifyEmailApiModel
import com.valvabex.api.user.model.email.VerifyEmailRequestModel
import com.valvabex.api.user.model.nickname.UpdateNicknameApiModel
import com.valvabex.api.user.model.nickname.UpdateNicknameRequestModel
import com.valvabex.api.user.model.phonenumber.ResolvePhoneNumberVerificationApiModel
import com.valvabex.api.user.model.phonenumber.ResolvePhoneNumberVerificationRequestModel
import com.valvabex.api.user.model.phonenumber.VerifyPhoneNumberApiModel
import com.valvabex.api.user.model.phonenumber.VerifyPhoneNumberRequestModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.NullBody

class UserApiImpl constructor(
    private val requestBuilder: MobileApiRequestBuilder,
) : UserApi {

    override suspend fun getUser(): GetUserApiModel {

        val response = requestBuilder.get(
            endpoint = PafEndpoint.User,
        )

        // The body is read only on OK. Any other status returns Unknown without touching the
        // response body.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<GetUserApiModel.Success>()
            else -> GetUserApiModel.Unknown
        }
    }

    override suspend fun resolvePhoneNumberVerification(
        ticket: String,
        model: ResolvePhoneNumberVerificationRequestModel?,
    ): ResolvePhoneNumberVerificationApiModel {
        // The ticket goes to the endpoint constructor, not the body, so it travels separately from
        // the optional model.
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UserResolvePhoneNumberVerification(ticket),
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        return when (response.status) {
            // Success here is a fixed object, so the OK response body is never read. Only
            // Forbidden deserializes a payload.
            HttpStatusCode.OK -> ResolvePhoneNumberVerificationApiModel.Success
            HttpStatusCode.Forbidden -> response.body<ResolvePhoneNumberVerificationApiModel.Forbidden>()
            else -> ResolvePhoneNumberVerificationApiModel.Unknown
        }
    }

    /**
     * Same flow as the phone-number resolve call, with its own endpoint and result types.
     */
    override suspend fun resolverEmailVerification(
        ticket: String,
        model: ResolveEmailVerificationRequestModel?,
    ): ResolveEmailVerificationApiModel {
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UserResolveEmailVerification(ticket),
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        return when (response.status) {
            // As with phone numbers, OK returns a constant Success and only Forbidden reads the
            // body.
            HttpStatusCode.OK -> ResolveEmailVerificationApiModel.Success
            HttpStatusCode.Forbidden -> response.body<ResolveEmailVerificationApiModel.Forbidden>()
            else -> ResolveEmailVerificationApiModel.Unknown
        }
    }

    override suspend fun updateNickname(
        model: UpdateNicknameRequestModel?,
    ): UpdateNicknameApiModel {
        // Nickname updates use a dedicated endpoint rather than the general updateUser POST.
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UserNickname,
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        return when (response.status) {
            // The status code alone picks the case. For example, a 400 becomes InvalidValue and a
            // 403 becomes NicknameAlreadyExists. Both are built from the response body.
            HttpStatusCode.OK -> UpdateNicknameApiModel.Success
            HttpStatusCode.BadRequest -> response.body<UpdateNicknameApiModel.InvalidValue>()
            HttpStatusCode.Forbidden -> response.body<UpdateNicknameApiModel.NicknameAlreadyExists>()
            else -> UpdateNicknameApiModel.Unknown
        }
    }

    override suspend fun updateUser(
        model: UpdateUserRequestModel?,
    ): UpdateUserApiModel {
        // Posts to the same PafEndpoint.User that getUser reads with GET. The HTTP method decides
        // whether the call reads or updates.
        val response = requestBuilder.post(
            endpoint = PafEndpoint.User,
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        return when (response.status) {
            // Unlike updateNickname, OK here deserializes the body into Success. The response is
            // expected to carry data.
            HttpStatusCode.OK -> response.body<UpdateUserApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<UpdateUserApiModel.UpdateUserApiErrorModel>()
            else -> UpdateUserApiModel.Unknown
        }
    }

    override suspend fun verifyEmail(
        model: VerifyEmailRequestModel?,
    ): VerifyEmailApiModel {
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UserVerifyEmail,
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        // OK and BadRequest both deserialize the body, into Success and the error model
        // respectively. Other statuses yield Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<VerifyEmailApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<VerifyEmailApiModel.VerifyEmailApiErrorModel>()
            else -> VerifyEmailApiModel.Unknown
        }
    }

    override suspend fun verifyPhoneNumber(
        model: VerifyPhoneNumberRequestModel?,
    ): VerifyPhoneNumberApiModel {
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UserVerifyPhoneNumber,
            builder = {
                if (model == null) {
                    setBody(NullBody)
                } else {
                    setBody(model)
                }
            },
        )

        // Mirrors verifyEmail: OK and BadRequest bodies are deserialized into their subtypes, and
        // anything else becomes Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<VerifyPhoneNumberApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<VerifyPhoneNumberApiModel.VerifyPhoneNumberApiErrorModel>()
            else -> VerifyPhoneNumberApiModel.Unknown
        }
    }
}
