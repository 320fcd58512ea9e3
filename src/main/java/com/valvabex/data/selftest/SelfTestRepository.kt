/*
 * Data-layer contract for the self test: suspend calls that load its content and submit answers
 * for a risk score.
 */
package com.valvabex.data.selftest

import com.valvabex.data.selftest.model.RiskScoreStatus
import com.valvabex.data.selftest.model.SelfTestStatus
import com.valvabex.data.selftest.model.UserAnswers

interface SelfTestRepository {
    suspend fun getSelfTest(): SelfTestStatus
    suspend fun completeSelfTest(answers: UserAnswers): RiskScoreStatus
}
