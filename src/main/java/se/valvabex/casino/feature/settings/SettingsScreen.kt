/*
 * Builds the settings screen in Compose, with a row that opens device settings and a dropdown for
 * choosing the app language. SettingsScreen gets its data from a SettingsUiState and sends user
 * actions out by two routes: navigation requests go to the onNavigate callback, and language
 * changes go to the state's eventSink. The two private composables draw single rows and hand their
 * clicks back to SettingsScreen through lambdas. The two previews show the screen with one English
 * locale and callbacks that do nothing.
 */
package se.valvabex.casino.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Devices
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.format.locale.flagEmoji
import com.valvabex.core.format.locale.friendlyDisplayName
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.list.PafGluedList
import com.valvabex.ui.components.menu.PafDropdownMenu
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Only the device row uses onNavigate; the back arrow is handled on its own through the navigator
 * taken from the composition.
 */
@Composable
fun SettingsScreen(
  uiState: SettingsUiState,
  onNavigate: (SettingsNavigationUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The navigator comes from a composition local, so a caller must provide LocalNavigator above
  // this screen; the back button calls its up method directly rather than going through
  // onNavigate.
  val navigator = LocalNavigator.current
  PafScaffold(
    modifier = modifier,
    topBar = {
      PafTopAppBar(
        title = {
          PafText(
            text = pafTextOf(R.string.settings_title),
            style = PafTheme.typography.navigationTitle,
          )
        },
        navigationIcon = {
          PafBackButton(
            onClick = navigator::up,
          )
        },
      )
    },
    surfaceType = PafScaffoldSurfaceType.Secondary,
    content = {
      Column(modifier = Modifier.padding(PafTheme.spacing.large).verticalScroll(rememberScrollState())) {
        // The outer Column adds padding and vertical scrolling, so the list scrolls inside the
        // scaffold content if it grows taller than the screen.
        PafGluedList(
          content = {
            Column(
              verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
              horizontalAlignment = Alignment.Start,
            ) {
              DeviceMenuItem(
                onClick = {
                  onNavigate(SettingsNavigationUiEvent.DeviceSettings)
                },
              )
              // selectedLanguage is a function and is called on each recomposition. Picking a
              // locale only sends ChangeLanguage; the shown value changes only once the state's
              // function returns the new locale.
              LanguageMenuItem(
                language = uiState.selectedLanguage(),
                list = uiState.selectableLanguages,
                onLanguageSelected = {
                  uiState.eventSink(SettingsUiEvent.ChangeLanguage(it))
                },
              )
            }
          },
        )
      }
    },
  )
}

/**
 * A clickable row with a devices icon in front and a right arrow behind; the arrow is
 * auto-mirrored, so it flips in right-to-left layouts.
 */
@Composable
private fun DeviceMenuItem(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  PafGluedListItem(
    interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
    leading = {
      PafIcon(
        modifier = Modifier.size(PafTheme.dimensions.iconSmall),
        source = pafImageOf(Icons.Default.Devices),
      )
    },
    trailing = {
      PafIcon(
        modifier = Modifier.size(PafTheme.dimensions.iconSmall),
        source = pafImageOf(Icons.AutoMirrored.Default.KeyboardArrowRight),
      )
    },
  ) {
    PafText(text = pafTextOf(R.string.menu_item_devices))
  }
}

/**
 * The content lambda is the closed anchor of the dropdown: a caption above a row with the current
 * locale's flag and name. The options in the open menu are labelled by friendlyDisplayName.
 */
@Composable
private fun LanguageMenuItem(
  language: Locale,
  list: ImmutableList<Locale>,
  onLanguageSelected: (Locale) -> Unit,
  modifier: Modifier = Modifier,
) {
  PafDropdownMenu(
    modifier = modifier,
    selectedOption = language,
    onSelectOption = onLanguageSelected,
    options = list,
    labelTransformer = { pafTextOf(it.friendlyDisplayName) },
    content = {
      Column {
        PafText(
          modifier = Modifier.padding(start = PafTheme.spacing.large),
          text = pafTextOf(R.string.menu_item_language),
          color = PafTheme.legacyColors.textPlaceholder,
          style = PafTheme.typography.small,
        )
        // The row's content slot is empty, so it shows only the flag at the start and the language
        // name at the end.
        PafGluedListItem(
          leading = {
            PafText(text = pafTextOf(language.flagEmoji))
          },
          content = {},
          trailing = {
            PafText(
              text = pafTextOf(language.friendlyDisplayName),
            )
          },
        )
      }
    },
  )
}

/**
 * With a single English locale as both the selected and the only selectable option, the menu has
 * one choice; the event sink and navigation do nothing.
 */
@Preview
@Composable
private fun PreviewDevicesScreen() {
  PafTheme {
    SettingsScreen(
      uiState = SettingsUiState(
        selectedLanguage = { Locale("en") },
        eventSink = {},
        selectableLanguages = persistentListOf(Locale("en")).toImmutableList(),
      ),
      onNavigate = {},
    )
  }
}

/**
 * Builds the same state as the preview above.
 */
@Preview
@Composable
private fun PreviewDevicesScreenWithNoDevices() {
  PafTheme {
    SettingsScreen(
      uiState = SettingsUiState(
        selectedLanguage = { Locale("en") },
        eventSink = {},
        selectableLanguages = persistentListOf(Locale("en")).toImmutableList(),
      ),
      onNavigate = {},
    )
  }
}
