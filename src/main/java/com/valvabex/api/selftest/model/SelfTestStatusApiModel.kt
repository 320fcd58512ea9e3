/*
 * Models three possible self-test status results as a sealed hierarchy, so a `when` over them must
 * cover each case; only Success carries data: texts, questions and answers.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

sealed interface SelfTestStatusApiModel {
    @Serializable
    data class Success(
        val title: String,
        val disclaimer: String,
        val description: String,
        val questions: List<QuestionApiModel>,
        val answers: List<AnswerApiModel>,
    ) : SelfTestStatusApiModel

    @Serializable
    data object Unknown : SelfTestStatusApiModel

    @Serializable
    data object InternalServerError : SelfTestStatusApiModel
}
