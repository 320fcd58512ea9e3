/*
 * Holds two shared composable lambdas: a row-scoped label showing the try-again string, and a
 * CriticalErrorScreen built with a retry callback.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsCriticalErrorPafScreen {
  @JvmField
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    PafText(text = pafTextOf(R.string.action_try_again))
  }

  /**
   * The onTryAgain callback is empty, so pressing retry here does nothing.
   */
  @JvmField
  internal var lambda_2: @Composable () -> Unit = { CriticalErrorScreen(onTryAgain = {  }) }
}
