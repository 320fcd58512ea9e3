/*
 * Supplies the destination content for the terms-and-conditions route by wiring a Hilt view model
 * and the navigator into TermsConditionsScreen.
 */
package com.valvabex.feature.agreements

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator

internal object ComposableSingletonsAgreementsNavGraphBuilder {


  /**
   * uiState is collected with lifecycle awareness, so collection pauses below STARTED. The back
   * callback moves up one level through the navigator read from composition locals.
   */
  @JvmField
  val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<TermsConditionsViewModel>()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    TermsConditionsScreen(
      uiState = uiState,
      onBack = { navigator.up() }
    )
  }
}
