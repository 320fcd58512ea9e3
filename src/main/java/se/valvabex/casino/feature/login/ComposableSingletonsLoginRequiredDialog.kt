/*
 * Holds three text lambdas, each read through a getter whose JVM name is set by @JvmName. The
 * first is a RowScope lambda showing the OK action label from the core resources module. The other
 * two show this module's login-required title and description strings. Each is a var field, so it
 * can be replaced.
 */
@file:Suppress("ktlint:standard:function-naming", "unused", "UnUsed")

package se.valvabex.casino.feature.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

object `ComposableSingletons$LoginRequiredDialogKt` {
  /**
   * The RowScope receiver lets this label be placed inside a row; the two text lambdas below take
   * no receiver.
   */
  @JvmField var lambda_1: @Composable RowScope.() -> Unit =
    {
      PafText(pafTextOf(com.valvabex.core.resources.R.string.action_ok))
    }

  val `lambda-1`: @Composable RowScope.() -> Unit
    @JvmName("getLambda_1\$login_release")
    get() = lambda_1


  @JvmField var lambda_2: @Composable () -> Unit =
    {
      PafText(pafTextOf(R.string.login_required_title))
    }

  val `lambda-2`: @Composable () -> Unit
    @JvmName("getLambda_2\$login_release")
    get() = lambda_2


  @JvmField var lambda_3: @Composable () -> Unit =
    {
      PafText(pafTextOf(R.string.login_required_desc))
    }

  val `lambda-3`: @Composable () -> Unit
    @JvmName("getLambda_3\$login_release")
    get() = lambda_3
}
