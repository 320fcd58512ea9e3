package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

/**
 * API model of all user answers.
 * @param answers user answers
 */
@Serializable
data class UserAnswersApiModel(
  val answers: List<UserAnswerApiModel>
)
