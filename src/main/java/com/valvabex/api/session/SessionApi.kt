/*
 * Declares two suspending calls: one that reads session details and one that asks to extend the
 * session.
 */
package com.valvabex.api.session

import com.valvabex.api.session.model.ExtendSessionStatusApiModel
import com.valvabex.api.session.model.GetSessionDetailsApiModel

public interface SessionApi {

    public suspend fun getSessionDetails(): GetSessionDetailsApiModel

    public suspend fun extendSession(): ExtendSessionStatusApiModel
}
