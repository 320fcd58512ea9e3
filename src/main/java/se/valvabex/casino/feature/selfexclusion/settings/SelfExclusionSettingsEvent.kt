/*
 * Lists the self-exclusion settings actions as singleton events: showing, dismissing or applying a
 * quick break, freezing a category, and locking the account.
 */
package se.valvabex.casino.feature.selfexclusion.settings

sealed interface SelfExclusionSettingsEvent {
    data object PromptQuickBreakDialog : SelfExclusionSettingsEvent
    data object DismissQuickBreakDialog : SelfExclusionSettingsEvent
    data object ApplyQuickBreak : SelfExclusionSettingsEvent
    data object FreezeCategory : SelfExclusionSettingsEvent
    data object AccountLockExclude : SelfExclusionSettingsEvent
}
