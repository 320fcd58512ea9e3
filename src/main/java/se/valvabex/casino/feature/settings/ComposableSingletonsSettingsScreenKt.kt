/*
 * Holds reusable composable pieces for the settings screen: a centred title, a small devices icon,
 * the devices menu label and an expand arrow tinted with the placeholder text colour. Two further
 * entries build SettingsScreen from a fixed state of Swedish and English locales for Sweden, the
 * device default locale and empty handlers, so the screen renders without a view model.
 */
package se.valvabex.casino.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf
import java.util.Locale

/**
 * Each member is a stored lambda, created once when the object loads and shared by every caller
 * instead of being rebuilt on each composition.
 */
internal object ComposableSingletonsSettingsScreenKt {
  internal val lambda1: @Composable () -> Unit = {
    PafText(
      text = pafTextOf(strResId = R.string.settings_title),
      textAlign = TextAlign.Center,
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    PafIcon(
      icon = pafImageOf(iconRes = Icons.Outlined.Devices),
      size = PafIconSize.Small,
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    PafText(text = pafTextOf(strResId = R.string.menu_item_devices))
  }

  /**
   * Icons.Default is the same set as Icons.Filled, so this draws the filled ExpandMore glyph.
   */
  internal val lambda4: @Composable () -> Unit = {
    PafIcon(
      icon = pafImageOf(iconRes = Icons.Default.ExpandMore),
      tint = PafTheme.legacyColors.textPlaceholder,
    )
  }

  // Sample screen content with fixed locales and no-op event handlers
  internal val lambda5: @Composable () -> Unit = {
    SettingsScreen(
      uiState = SettingsUiState(
          availableLanguages = persistentListOf(Locale("sv", "SE"), Locale("en", "SE")),
          currentLocale = { Locale.getDefault() },
          onUiEvent = {},
      ),
      onNavigate = {},
    )
  }

  // Sample screen content with fixed locales and no-op event handlers
  internal val lambda6: @Composable () -> Unit = {
    SettingsScreen(
      uiState = SettingsUiState(
          availableLanguages = persistentListOf(Locale("sv", "SE"), Locale("en", "SE")),
          currentLocale = { Locale.getDefault() },
          onUiEvent = {},
      ),
      onNavigate = {},
    )
  }

}
