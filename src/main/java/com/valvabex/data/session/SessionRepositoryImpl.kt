/*
 * Adapts the session API to the repository contract: each method makes one API call and translates
 * that outcome into the data-layer result type. Success payloads are carried over, the token
 * directly and details through mapToSessionDetails, while failure cases are narrowed.
 */
package com.valvabex.data.session

import com.valvabex.api.session.SessionApi
import com.valvabex.api.session.model.ExtendSessionStatusApiModel
import com.valvabex.api.session.model.GetSessionDetailsApiModel
import com.valvabex.data.session.model.ExtendSessionStatus
import com.valvabex.data.session.model.GetSessionDetails
import com.valvabex.data.session.model.mapToSessionDetails

class SessionRepositoryImpl(
    private val sessionApi: SessionApi
) : SessionRepository {
    override suspend fun extendSession(): ExtendSessionStatus {
        return sessionApi.extendSession().let { response ->
            when (response) {
                is ExtendSessionStatusApiModel.Success -> {
                    ExtendSessionStatus.Success(response.sessionToken)
                }

                ExtendSessionStatusApiModel.Unauthorized -> ExtendSessionStatus.Unauthorized
                // Server errors fold into Unknown, so callers cannot tell them apart from
                // unrecognized responses.
                ExtendSessionStatusApiModel.InternalServerError -> ExtendSessionStatus.Unknown
                ExtendSessionStatusApiModel.Unknown -> ExtendSessionStatus.Unknown
            }
        }
    }

    override suspend fun getSessionDetails(): GetSessionDetails {
        return sessionApi.getSessionDetails().let { response ->
            when (response) {
                is GetSessionDetailsApiModel.Success -> GetSessionDetails.Success(response.mapToSessionDetails())
                // The Unknown API outcome becomes Fail, which carries no cause.
                GetSessionDetailsApiModel.Unknown -> GetSessionDetails.Fail
            }
        }
    }

}
