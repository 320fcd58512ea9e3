/*
 * User actions sent from the source-of-funds screen; both option events carry a plain integer
 * index.
 */
package com.valvabex.feature.sourceoffunds

sealed interface SourceOfFundsUiEvent {
  data class OpenOption(val index: Int) : SourceOfFundsUiEvent
  data class SelectOption(val index: Int) : SourceOfFundsUiEvent
  data object OpenFinances : SourceOfFundsUiEvent
}
