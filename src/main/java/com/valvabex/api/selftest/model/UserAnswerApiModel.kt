package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

/**
 * API model of user answer for question.
 * @param questionId id of question
 * @param answer answer on question
 */
@Serializable
data class UserAnswerApiModel(
  val questionId: Int,
  val answer: Int
)
