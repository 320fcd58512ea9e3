/*
 * Converts between self-test API models and data models, copying each field by name. Lists are
 * mapped element by element, keeping their order.
 */
@file:JvmName("SelfTestRepositoryImplKt")

package com.valvabex.data.selftest

import com.valvabex.api.selftest.model.AnswerApiModel
import com.valvabex.api.selftest.model.QuestionApiModel
import com.valvabex.api.selftest.model.UserAnswerApiModel
import com.valvabex.api.selftest.model.UserAnswersApiModel
import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.data.selftest.model.UserAnswers

/**
 * getSelfTest uses this for each answer option.
 */
internal fun AnswerApiModel.toDataModel(): Answer {
    return Answer(
        value = value,
        text = text
    )
}

internal fun QuestionApiModel.toDataModel(): Question {
    return Question(
        id = id,
        text = text
    )
}

/**
 * An empty answer list yields an empty API list, and each element goes through
 * UserAnswer.toApiModel below.
 */
internal fun UserAnswers.toApiModel(): UserAnswersApiModel {
    return UserAnswersApiModel(
        answers = answers.map { answer ->
            answer.toApiModel()
        }
    )
}

internal fun UserAnswer.toApiModel(): UserAnswerApiModel {
    return UserAnswerApiModel(
        questionId = questionId,
        answer = answer
    )
}
