/*
 * Outcome the presenter passes to its onEvent callback when the screen finishes.
 */
package com.valvabex.feature.sourceoffunds.kreditz

sealed interface KreditzPresenterEvent {
  data object Completed : KreditzPresenterEvent
}
