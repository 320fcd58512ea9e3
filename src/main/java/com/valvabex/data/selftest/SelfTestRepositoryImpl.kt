/*
 * Implements the self-test repository by calling SelfTestApi and translating its API results into
 * data-layer results. Success responses are mapped field by field, and nested lists go through the
 * extension mappers in SelfTestRepositoryImplKt. Every non-success API case collapses into a
 * single Unknown, so callers cannot tell error kinds apart.
 */
package com.valvabex.data.selftest

import com.valvabex.api.selftest.SelfTestApi
import com.valvabex.api.selftest.model.RiskScoreStatusApiModel
import com.valvabex.api.selftest.model.SelfTestStatusApiModel
import com.valvabex.data.selftest.model.Risk
import com.valvabex.data.selftest.model.RiskScoreStatus
import com.valvabex.data.selftest.model.SelfTestStatus
import com.valvabex.data.selftest.model.UserAnswers

internal class SelfTestRepositoryImpl(
    private val selfTestApi: SelfTestApi
): SelfTestRepository {
    /**
     * The when has no else branch, so it must cover every API subtype, and Unknown and
     * InternalServerError share one branch.
     */
    override suspend fun getSelfTest(): SelfTestStatus =
        when (val model = selfTestApi.getSelfTest()) {
            is SelfTestStatusApiModel.Success -> {
                SelfTestStatus.Success(
                    title = model.title,
                    disclaimer = model.disclaimer,
                    description = model.description,
                    answers = model.answers.map { it.toDataModel() },
                    questions = model.questions.map { it.toDataModel() }
                )
            }
            is SelfTestStatusApiModel.Unknown,
            is SelfTestStatusApiModel.InternalServerError -> SelfTestStatus.Unknown
        }

    /**
     * Risk is mapped by constant name, so valueOf throws IllegalArgumentException if the data Risk
     * lacks a name the API returns.
     */
    override suspend fun completeSelfTest(answers: UserAnswers): RiskScoreStatus {
        return when (val model = selfTestApi.completeSelfTest(answers.toApiModel())) {
            is RiskScoreStatusApiModel.Success -> RiskScoreStatus.Success(
                risk = Risk.valueOf(model.risk.name),
                heading = model.heading,
                text = model.text
            )
            is RiskScoreStatusApiModel.Unknown,
            is RiskScoreStatusApiModel.BadRequest,
            is RiskScoreStatusApiModel.InternalServerError -> RiskScoreStatus.Unknown
        }
    }
}
