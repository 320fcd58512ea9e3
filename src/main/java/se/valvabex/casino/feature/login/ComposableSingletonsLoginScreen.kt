/*
 * Holds one RowScope composable that renders PafText with the result of emptyPafText(), exposed
 * through a getter under its @JvmName name.
 */
@file:Suppress("ktlint:standard:function-naming", "unused", "UnUsed")

package se.valvabex.casino.feature.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText

object `ComposableSingletons$LoginScreenKt` {
  @JvmField var lambda_1: @Composable RowScope.() -> Unit =
    {
      PafText(emptyPafText())
    }

  val `lambda-1`: @Composable RowScope.() -> Unit
    @JvmName("getLambda_1\$login_release")
    get() = lambda_1
}
