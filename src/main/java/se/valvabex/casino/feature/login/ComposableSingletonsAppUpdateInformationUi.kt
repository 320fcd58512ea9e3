/*
 * Holds composable lambdas in mutable static fields, each read back through a getter property
 * whose JVM name @JvmName fixes as getLambda_N$login_release. The first three share one row
 * layout: a leading icon, a weighted title-and-description column, and sometimes a trailing
 * chevron. They cover the failed, available and downloaded update states. The last four take no
 * arguments and each calls AppUpdateInformation with one sample AppUpdateUiState and large
 * padding. Because each field is a @JvmField var, it can be reassigned, and each getter returns
 * whatever lambda the field holds at that moment.
 */
@file:Suppress("ktlint:standard:function-naming", "unused", "UnUsed")

package se.valvabex.casino.feature.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/** Card contents and previews of the app update information. */
object `ComposableSingletons$AppUpdateInformationUiKt` {
  // Update failed: error icon with title and description.
  @JvmField var lambda_1: @Composable ColumnScope.() -> Unit =
    {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
      ) {
        // Only the failed and downloaded rows set an icon tint, error here and primary in
        // lambda_3; the available row keeps the icon's default tint.
        PafIcon(
          icon = pafImageOf(Icons.Default.ErrorOutline),
          tint = PafTheme.legacyColors.error,
        )
        // A weight of 1f gives the text column all width left over after the icons, so a trailing
        // chevron stays at the row's end however long the texts are.
        Column(
          modifier = Modifier.weight(weight = 1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // The title uses the itemTitle style and sits above the description, which uses the
          // regular style; lambda_2 and lambda_3 repeat this pairing.
          PafText(
            text = pafTextOf(R.string.app_update_error_title),
            style = PafTheme.typography.itemTitle,
          )
          PafText(
            text = pafTextOf(R.string.app_update_error_description),
            style = PafTheme.typography.regular,
          )
        }
      }
    }

  /**
   * The getter reads the var on each call, so assigning a new lambda to lambda_1 changes what this
   * property returns.
   */
  val `lambda-1`: @Composable ColumnScope.() -> Unit
    @JvmName("getLambda_1\$login_release")
    get() = lambda_1


  // Update available: download icon, texts and a chevron.
  @JvmField var lambda_2: @Composable ColumnScope.() -> Unit =
    {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
      ) {
        PafIcon(
          icon = pafImageOf(Icons.Default.Download),
        )
        Column(
          modifier = Modifier.weight(weight = 1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          PafText(
            text = pafTextOf(R.string.app_update_available_title),
            style = PafTheme.typography.itemTitle,
          )
          PafText(
            text = pafTextOf(R.string.app_update_available_description),
            style = PafTheme.typography.regular,
          )
        }
        // The trailing chevron appears in the available and downloaded rows, but not in the failed
        // row.
        PafIcon(
          icon = pafImageOf(Icons.Default.ChevronRight),
        )
      }
    }

  val `lambda-2`: @Composable ColumnScope.() -> Unit
    @JvmName("getLambda_2\$login_release")
    get() = lambda_2


  // Update downloaded: check icon, texts and a chevron.
  @JvmField var lambda_3: @Composable ColumnScope.() -> Unit =
    {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
      ) {
        PafIcon(
          icon = pafImageOf(Icons.Default.Check),
          tint = PafTheme.legacyColors.primary,
        )
        Column(
          modifier = Modifier.weight(weight = 1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          PafText(
            text = pafTextOf(R.string.app_update_install_title),
            style = PafTheme.typography.itemTitle,
          )
          PafText(
            text = pafTextOf(R.string.app_update_install_description),
            style = PafTheme.typography.regular,
          )
        }
        PafIcon(
          icon = pafImageOf(Icons.Default.ChevronRight),
        )
      }
    }

  val `lambda-3`: @Composable ColumnScope.() -> Unit
    @JvmName("getLambda_3\$login_release")
    get() = lambda_3


  /**
   * The no-op click handler is remembered, so recompositions pass the same function instance to
   * UpdateAvailable as onStartUpdate.
   */
  @JvmField var lambda_4: @Composable () -> Unit =
    {
      val onClick =
        remember(
          calculation = {
          {}
          },
        )
      AppUpdateInformation(
        appUpdateUiState =
          AppUpdateUiState.UpdateAvailable(
            onStartUpdate = onClick,
          ),
        modifier = Modifier.padding(all = PafTheme.spacing.large),
      )
    }

  val `lambda-4`: @Composable () -> Unit
    @JvmName("getLambda_4\$login_release")
    get() = lambda_4


  /**
   * This uses the same remembered no-op pattern as lambda_4, here passed as onInstall to
   * AskInstallUpdate.
   */
  @JvmField var lambda_5: @Composable () -> Unit =
    {
      val onClick =
        remember(
          calculation = {
          {}
          },
        )
      AppUpdateInformation(
        appUpdateUiState =
          AppUpdateUiState.AskInstallUpdate(
            onInstall = onClick,
          ),
        modifier = Modifier.padding(all = PafTheme.spacing.large),
      )
    }

  val `lambda-5`: @Composable () -> Unit
    @JvmName("getLambda_5\$login_release")
    get() = lambda_5


  /**
   * Downloading takes a fixed progress of 75 and no callback, so nothing needs to be remembered.
   */
  @JvmField var lambda_6: @Composable () -> Unit =
    {
      AppUpdateInformation(
        appUpdateUiState =
          AppUpdateUiState.Downloading(
            progress = 75,
          ),
        modifier = Modifier.padding(all = PafTheme.spacing.large),
      )
    }

  val `lambda-6`: @Composable () -> Unit
    @JvmName("getLambda_6\$login_release")
    get() = lambda_6


  /**
   * Failed is passed as a single object without arguments, so this sample builds no handler.
   */
  @JvmField var lambda_7: @Composable () -> Unit =
    {
      AppUpdateInformation(
        appUpdateUiState = AppUpdateUiState.Failed,
        modifier = Modifier.padding(all = PafTheme.spacing.large),
      )
    }

  val `lambda-7`: @Composable () -> Unit
    @JvmName("getLambda_7\$login_release")
    get() = lambda_7
}
