/*
 * Load state of the screen: failed, in progress or loaded, each a singleton.
 */
package com.valvabex.feature.sourceoffunds

internal sealed interface SourceOfFundsUiStateStatus {
  data object Error : SourceOfFundsUiStateStatus
  data object Loading : SourceOfFundsUiStateStatus
  data object Success : SourceOfFundsUiStateStatus
}
