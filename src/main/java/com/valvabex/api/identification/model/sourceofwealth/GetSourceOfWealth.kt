/*
 * A sealed result type with three serializable cases. Unknown and NotRequired carry no data, while
 * Success holds a title, a description and the questions model.
 */
package com.valvabex.api.identification.model.sourceofwealth

import kotlinx.serialization.Serializable

sealed interface GetSourceOfWealth {

    @Serializable
    data object Unknown : GetSourceOfWealth

    @Serializable
    data object NotRequired : GetSourceOfWealth

    @Serializable
    data class Success(
        val title: String,
        val description: String,
        val questions: QuestionsApiModel,
    ) : GetSourceOfWealth
}
