/*
 * Suspending contract for extending the current session and fetching its details, each returning a
 * sealed outcome.
 */
package com.valvabex.data.session

import com.valvabex.data.session.model.ExtendSessionStatus
import com.valvabex.data.session.model.GetSessionDetails

interface SessionRepository {
    suspend fun extendSession(): ExtendSessionStatus

    suspend fun getSessionDetails(): GetSessionDetails

}
