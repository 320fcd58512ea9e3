/*
 * Wraps the self-exclusion endpoints behind SelfExclusionApi: each method sends one GET or POST
 * through the shared MobileApiRequestBuilder and maps the HTTP status of the response to a case of
 * a result model. On a success status the response body is deserialized into the matching Success
 * type. For the three reads of an existing lock, freeze or break, 204 No Content maps to a "none
 * exists" case, and every unmatched status becomes Unknown. The two POSTs that take a request
 * model build their body in the builder's configuration block. The class holds no state beyond the
 * builder, so its calls need no particular order.
 */
package com.valvabex.api.selfexclusion

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.selfexclusion.model.AboutSelfExclusionApiModel
import com.valvabex.api.selfexclusion.model.accountlock.AccountLockRequestModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockApiModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockOptionsApiModel
import com.valvabex.api.selfexclusion.model.accountlock.PostAccountLockApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesRequestModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesOptionsApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.PostGamingFreezeApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.GetQuickBreakApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.PostQuickBreakApiModel

import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

/**
 * The opt-in is needed because the POST blocks assign the request's body and bodyType directly,
 * which Ktor marks as internal API.
 */
@OptIn(InternalAPI::class)
internal class SelfExclusionApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : SelfExclusionApi {
    /**
     * Both "about" methods return the same AboutSelfExclusionApiModel and differ only in the
     * endpoint they call.
     */
    override suspend fun getAboutAccountLock(): AboutSelfExclusionApiModel =
        requestBuilder.get(PafEndpoint.AboutAccountLock).run {
            when (status) {
                // The body is read only on 200; for any other status it is never deserialized, so
                // an error payload is dropped and the caller sees only Unknown.
                HttpStatusCode.OK -> body<AboutSelfExclusionApiModel.Success>()
                else -> AboutSelfExclusionApiModel.Unknown
            }
        }

    override suspend fun getAboutQuickBreak(): AboutSelfExclusionApiModel =
        requestBuilder.get(PafEndpoint.AboutQuickBreak).run {
            when (status) {
                HttpStatusCode.OK -> body<AboutSelfExclusionApiModel.Success>()
                else -> AboutSelfExclusionApiModel.Unknown
            }
        }

    override suspend fun getAccountLock(): GetAccountLockApiModel =
        requestBuilder.get(PafEndpoint.SelfExclusionAccountLock).run {
            when (status) {
                HttpStatusCode.OK -> body<GetAccountLockApiModel.Success>()
                // 204 is treated as a valid answer meaning the account has no lock, kept apart
                // from Unknown so callers can tell "nothing set" from a failed call.
                HttpStatusCode.NoContent -> GetAccountLockApiModel.NoLockExist
                else -> GetAccountLockApiModel.Unknown
            }
        }

    override suspend fun getAccountLockOptions(): GetAccountLockOptionsApiModel =
        requestBuilder.get(PafEndpoint.SelfExclusionAccountLockOptions).run {
            when (status) {
                HttpStatusCode.OK -> body<GetAccountLockOptionsApiModel.Success>()
                else -> GetAccountLockOptionsApiModel.Unknown
            }
        }

    override suspend fun getGamingFreezes(): GetGamingFreezesApiModel =
        requestBuilder.get(PafEndpoint.SelfExclusionGameFreezes).run {
            when (status) {
                HttpStatusCode.OK -> body<GetGamingFreezesApiModel.Success>()
                HttpStatusCode.NoContent -> GetGamingFreezesApiModel.NoGamingFreezeExist
                else -> GetGamingFreezesApiModel.Unknown
            }
        }

    override suspend fun getGamingFreezesOptions(): GetGamingFreezesOptionsApiModel =
        requestBuilder.get(PafEndpoint.SelfExclusionGameFreezesOptions).run {
            when (status) {
                HttpStatusCode.OK -> body<GetGamingFreezesOptionsApiModel.Success>()
                else -> GetGamingFreezesOptionsApiModel.Unknown
            }
        }

    override suspend fun getQuickBreak(): GetQuickBreakApiModel =
        requestBuilder.get(PafEndpoint.SelfExclusionQuickBreak).run {
            when (status) {
                HttpStatusCode.OK -> body<GetQuickBreakApiModel.Success>()
                // As with locks and freezes, 204 here means there is no active break rather than
                // an error.
                HttpStatusCode.NoContent -> GetQuickBreakApiModel.NoBreakExist
                else -> GetQuickBreakApiModel.Unknown
            }
        }

    override suspend fun postAccountLock(accountLockRequestModel: AccountLockRequestModel?): PostAccountLockApiModel =
        requestBuilder.post(PafEndpoint.SelfExclusionAccountLock) {
            // A missing model is sent as an empty body typed as the request model
            if (accountLockRequestModel == null) {
                body = NullBody
                // Because setBody is bypassed in this branch, bodyType is set by hand so the
                // request declares the same type as in the non-null branch.
                bodyType = typeInfo<AccountLockRequestModel>()
            } else {
                setBody(accountLockRequestModel)
            }
        }.run {
            when (status) {
                // Only 200 counts as success for an account lock; a 204 here would fall through to
                // Unknown.
                HttpStatusCode.OK -> body<PostAccountLockApiModel.Success>()
                else -> PostAccountLockApiModel.Unknown
            }
        }

    override suspend fun postGamingFreezes(gamingFreezesRequestModel: GamingFreezesRequestModel?): PostGamingFreezeApiModel =
        requestBuilder.post(PafEndpoint.SelfExclusionGameFreezes) {
            // A missing model is sent as an empty body typed as the request model
            if (gamingFreezesRequestModel == null) {
                body = NullBody
                bodyType = typeInfo<GamingFreezesRequestModel>()
            } else {
                setBody(gamingFreezesRequestModel)
            }
        }.run {
            when (status) {
                // Unlike the other POSTs, success here is 204 with no body, so Success is returned
                // as a singleton instead of being deserialized; a 200 would map to Unknown.
                HttpStatusCode.NoContent -> PostGamingFreezeApiModel.Success
                // 400 is the only non-success status whose body is read, so the server's rejection
                // details reach the caller.
                HttpStatusCode.BadRequest -> body<PostGamingFreezeApiModel.BadRequest>()
                else -> PostGamingFreezeApiModel.Unknown
            }
        }

    override suspend fun postQuickBreak(): PostQuickBreakApiModel =
        requestBuilder.post(PafEndpoint.SelfExclusionQuickBreak).run {
            when (status) {
                HttpStatusCode.OK -> body<PostQuickBreakApiModel.Success>()
                else -> PostQuickBreakApiModel.Unknown
            }
        }
}
