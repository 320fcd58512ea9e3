/*
 * Defines the self-test calls: submitting answers returns a risk-score status, and fetching
 * returns the current self-test status.
 */
package com.valvabex.api.selftest

import com.valvabex.api.selftest.model.RiskScoreStatusApiModel
import com.valvabex.api.selftest.model.SelfTestStatusApiModel
import com.valvabex.api.selftest.model.UserAnswersApiModel

interface SelfTestApi {

    suspend fun completeSelfTest(answers: UserAnswersApiModel): RiskScoreStatusApiModel
    suspend fun getSelfTest(): SelfTestStatusApiModel
}
