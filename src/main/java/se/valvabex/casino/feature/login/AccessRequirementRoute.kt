/*
 * Closed set of two stateless route values, Complete and Idle, matched exhaustively by callers.
 */
package se.valvabex.casino.feature.login

import androidx.compose.runtime.Immutable

@Immutable
sealed interface AccessRequirementRoute {
    @Immutable
    data object Complete : AccessRequirementRoute

    @Immutable
    data object Idle : AccessRequirementRoute
}
