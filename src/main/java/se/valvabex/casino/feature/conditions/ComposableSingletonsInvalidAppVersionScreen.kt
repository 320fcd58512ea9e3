/*
 * Holds four shared composable lambdas for the invalid-app-version view. The first two show the
 * title and the body text. Both are centered and fill the full width, and they differ only in text
 * and style: large semibold for the title, regular for the body. The third is the update-action
 * label. The fourth shows InvalidAppVersionScreen with a fixed googlePlayUrl string.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

internal object ComposableSingletonsInvalidAppVersionScreen {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
    PafText(
      text = pafTextOf(R.string.invalid_app_version_title),
      textAlign = TextAlign.Center,
      style = PafTheme.typography.largeSemibold,
      modifier = Modifier.fillMaxWidth()
    )
  }

  @JvmField
  internal var lambda_2: @Composable () -> Unit = {
    PafText(
      text = pafTextOf(R.string.invalid_app_version_text),
      textAlign = TextAlign.Center,
      style = PafTheme.typography.regular,
      modifier = Modifier.fillMaxWidth()
    )
  }

  /**
   * The RowScope receiver means this label can only be invoked inside a row-scoped content slot.
   */
  @JvmField
  internal var lambda_3: @Composable RowScope.() -> Unit = {
    PafText(
      text = pafTextOf(R.string.invalid_app_update_action_label)
    )
  }

  @JvmField
  internal var lambda_4: @Composable () -> Unit = {
    InvalidAppVersionScreen(googlePlayUrl = "https://play.google.com/store/apps/details?id=se.valvabex.casino")
  }
}
