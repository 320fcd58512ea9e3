/*
 * Holds one composable for a navigation destination that receives a NavBackStackEntry but does not
 * read it. It reads the current navigator from LocalNavigator, and dismissing the shown
 * LoginRequiredDialog calls navigator.back(). The handler is remembered with the navigator as its
 * key, so it is rebuilt only when the navigator changes.
 */
@file:Suppress("ktlint:standard:function-naming", "unused", "UnUsed")

package se.valvabex.casino.feature.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.valvabex.core.navigation.LocalNavigator

object `ComposableSingletons$LoginNavGraphBuilderKt` {
  // Login-required dialog destination; dismissing navigates back.
  @JvmField var lambda_1: @Composable (NavBackStackEntry) -> Unit =
    {
      val navigator = LocalNavigator.current
      val onBack =
        remember<() -> Unit>(
          navigator,
          calculation = {
          {
        navigator.back()
      }
          },
        )
      LoginRequiredDialog(onDismiss = onBack)
    }

  val `lambda-1`: @Composable (NavBackStackEntry) -> Unit
    @JvmName("getLambda_1\$login_release")
    get() = lambda_1
}
