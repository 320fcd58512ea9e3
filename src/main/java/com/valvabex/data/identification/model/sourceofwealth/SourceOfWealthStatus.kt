/*
 * Models the three outcomes of a source-of-wealth lookup: questions to show with a title and
 * description, nothing required, or failure.
 */
package com.valvabex.data.identification.model.sourceofwealth

sealed interface SourceOfWealthStatus {
    data class Success(
        val title: String,
        val description: String,
        val sourceOfWealthQuestions: List<SourceOfWealthQuestion>,
    ) : SourceOfWealthStatus

    data object NotRequired : SourceOfWealthStatus
    data object Error : SourceOfWealthStatus
}
