/*
 * Holds one shared composable lambda that shows ConditionScreen with no arguments.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConditionScreen {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = { ConditionScreen() }
}
