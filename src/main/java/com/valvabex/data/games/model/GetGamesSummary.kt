/*
 * Either Success wrapping a GamesSummary, or a Fail object with no details.
 */
package com.valvabex.data.games.model

sealed interface GetGamesSummary {
    data class Success(val gamesSummary: GamesSummary) : GetGamesSummary
    data object Fail : GetGamesSummary
}
