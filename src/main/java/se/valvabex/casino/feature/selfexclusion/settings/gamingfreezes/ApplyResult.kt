/*
 * Models an apply attempt's outcome: pending, succeeded, or failed with an optional message.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

sealed interface ApplyResult {
    data object Pending : ApplyResult
    data object Success : ApplyResult
    data class Failed(val message: String?) : ApplyResult
}
