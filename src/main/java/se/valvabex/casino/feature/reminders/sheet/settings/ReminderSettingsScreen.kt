/*
 * Renders the reminder settings screen from a ReminderSettingsUiState, showing a loader, a
 * full-screen error view or the settings content. In the success case, switch toggles and interval
 * picks are wrapped in ReminderSettingsUiEvent values and sent through the state's eventSink. The
 * screen keeps no settings state of its own and simply redraws when a new state arrives. A failed
 * save shows in two ways: the switches are marked as failed, and a one-off message goes out
 * through the message manager. SuccessContent stacks the switch section and the interval section
 * in one scrolling column.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.domain.reminders.RemindersInteractor
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafLabelSwitch
import com.valvabex.ui.components.control.PafRadioGroup
import com.valvabex.ui.components.list.PafGluedList
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.styles.PafTopAppBarStyle
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.core.getString
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.reminders.R

@Composable
fun ReminderSettingsScreen(uiState: ReminderSettingsUiState, modifier: Modifier = Modifier) {
  // The navigator is read from the composition local so the back button can call up() to leave the
  // screen.
  val navigator = LocalNavigator.current

  val messageManager = LocalPafMessageManager.current

  PafScaffold(
    modifier = modifier,
    topBar = {
      PafTopAppBar(
        title = `lambda-4`,
        style = PafTopAppBarStyle.Center,
        navigationIcon = { PafBackButton(onClick = { navigator.up() }) },
      )
    },
    surfaceType = PafScaffoldSurfaceType.Secondary,
  ) {
    // The branches cover all three states: Success is matched by type and carries data plus an
    // eventSink, while Loading is matched as a single object.
    when (uiState) {
      is ReminderSettingsUiState.Success -> {
        // Each callback only forwards the new value as an event and never changes the settings
        // itself. A toggle therefore sticks only once a new Success state arrives carrying the
        // changed value.
        SuccessContent(
          afterLoginSetting = uiState.afterLogin,
          afterNewGameSetting = uiState.afterNewGame,
          intervals = uiState.intervalSelection,
          selectedInterval = uiState.intervalSelected,
          onIntervalSelected = { intervalSetting ->
            uiState.eventSink(ReminderSettingsUiEvent.ReminderIntervalSelected(intervalSetting))
          },
          onAfterLoginSelected = {
            uiState.eventSink(ReminderSettingsUiEvent.ReminderSettingOnLoginSelected(checked = it))
          },
          onAfterNewGameSelected = {
            uiState.eventSink(ReminderSettingsUiEvent.ReminderSettingOnNewGameSelected(checked = it))
          },
          updateFailed = uiState.updateStatus is RemindersInteractor.ReminderUpdateStatus.Failure,
        )

        // Tell the user when saving the reminder settings failed
        LaunchedEffect(uiState.updateStatus) {
          // The effect is keyed on updateStatus, so it re-runs only when the status changes. A new
          // status equal to the previous one does not show the message again.
          if (uiState.updateStatus is RemindersInteractor.ReminderUpdateStatus.Failure) {
            messageManager.showMessage(
              message =
                pafTextOf(R.string.reminders_settings_update_fail),
            )
          }
        }
      }

      ReminderSettingsUiState.Loading -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          PafCircularLoader()
        }
      }
      is ReminderSettingsUiState.Error -> PafFullScreenErrorView()
    }
  }
}

@Composable
@Suppress("LongParameterList")
internal fun SuccessContent(
  afterLoginSetting: ReminderSetting,
  afterNewGameSetting: ReminderSetting,
  intervals: ImmutableList<ReminderInterval>,
  selectedInterval: ReminderInterval,
  onIntervalSelected: (ReminderInterval) -> Unit,
  onAfterLoginSelected: (Boolean) -> Unit,
  onAfterNewGameSelected: (Boolean) -> Unit,
  updateFailed: Boolean
) {
  // verticalScroll is applied before padding, so the padding sits inside the scrolled area and
  // scrolls along with the content.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(PafTheme.spacing.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ReminderSettingsSection(
      afterLoginSetting,
      afterNewGameSetting,
      onAfterLoginSelected = onAfterLoginSelected,
      onAfterNewGameSelected = onAfterNewGameSelected,
      updateFailed = updateFailed,
    )

    Spacer(Modifier.height(PafTheme.spacing.xxl))

    ReminderSettingsIntervalSection(
      intervals = intervals,
      selectedInterval = selectedInterval,
      onIntervalSelected = onIntervalSelected,
    )
  }
}

@Composable
private fun ReminderSettingsSection(
  afterLoginSetting: ReminderSetting,
  afterNewGameSetting: ReminderSetting,
  onAfterLoginSelected: (Boolean) -> Unit,
  onAfterNewGameSelected: (Boolean) -> Unit,
  updateFailed: Boolean
) = PafGluedList(
  title = `lambda-1`,
) {
  // Both switches receive the same updateFailed flag, so one failed save marks both switches as
  // failed, whichever one was toggled.
  PafLabelSwitch(
    label = `lambda-5`,
    checked = afterLoginSetting.selected,
    onChangeFailed = updateFailed,
    onChanged = onAfterLoginSelected,
  )
  PafLabelSwitch(
    label = `lambda-6`,
    checked = afterNewGameSetting.selected,
    onChangeFailed = updateFailed,
    onChanged = onAfterNewGameSelected,
  )

  PafText(
    pafTextOf(R.string.reminders_setting_disclaimer),
    color = PafTheme.legacyColors.textPlaceholder,
    textAlign = TextAlign.Start,
    modifier = Modifier.padding(top = PafTheme.spacing.large),
    style = PafTheme.typography.minimal,
  )
}

@Composable
private fun ReminderSettingsIntervalSection(
  intervals: ImmutableList<ReminderInterval>,
  selectedInterval: ReminderInterval,
  onIntervalSelected: (ReminderInterval) -> Unit
) {
  PafGluedList(
    title = `lambda-2`
  ) {
    // The selection predicate compares the interval field rather than object identity. A row
    // therefore counts as selected even when it is a different instance from selectedInterval.
    // Keying remember on selectedInterval rebuilds the predicate only when the selection changes.
    PafRadioGroup(
      rows = intervals,
      selected = remember(selectedInterval) {
        { it: ReminderInterval -> it.interval == selectedInterval.interval }
      },
      onSelected = { onIntervalSelected(it) },
      content = `lambda-3`,
    )

    // The disclaimer fills its placeholder with the selected interval's text, resolved to a plain
    // string. It is rebuilt with the new text whenever selectedInterval changes.
    PafText(
      text = pafTextOf(
        R.string.reminders_setting_interval_disclaimer,
        formatArgs = *arrayOf(selectedInterval.intervalText.getString())
      ),
      textAlign = TextAlign.Start,
      color = PafTheme.legacyColors.textPlaceholder,
      modifier = Modifier.padding(vertical = PafTheme.spacing.large),
      style = PafTheme.typography.minimal,
    )
  }
}

/**
 * The content is wrapped in PafTheme so that theme values such as spacing, colors and typography
 * resolve inside it.
 */
@Composable
private fun ReminderSheetNewGamePreview() {
  PafTheme {
    `lambda-7`()
  }
}
