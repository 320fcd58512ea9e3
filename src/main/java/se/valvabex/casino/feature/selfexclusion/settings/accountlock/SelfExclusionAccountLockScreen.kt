/*
 * Shows a bottom sheet where the user picks an account lock period from a dropdown and confirms
 * it. The entry composable collects the view model's accountLockUiState with lifecycle awareness
 * and hands it to a stateless content composable. Content events are translated back into view
 * model calls. When the state's updated field turns SUCCESS or FAILED, the sheet posts a
 * SelfExclusionApply result under a fixed navigation key and pops itself. An error flag in the
 * state replaces the whole form with a generic error view.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockOption
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.menu.PafDropdownMenu
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.PersistentList
import se.valvabex.casino.feature.selfexclusion.R
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionApply

@Composable
fun SelfExclusionAccountLockBottomSheet(
    modifier: Modifier = Modifier,
    model: SelfExclusionAccountLockViewModel = hiltViewModel(),
) {
    val navigator = LocalNavigator.current
    val state by model.accountLockUiState.collectAsStateWithLifecycle()

    // Keyed on state.updated, so the block runs again only when that value changes, not on loading
    // or selection changes. Any value other than SUCCESS or FAILED leaves the sheet open.
    LaunchedEffect(state.updated) {
        if (state.updated == UpdateAccountLockResult.SUCCESS) {
            // The result is posted before back(), and both branches use the same key. The caller
            // therefore reads one key and gets either Success or Error.
            navigator.sendResult(
                key = "navigation_result_account_lock",
                result = SelfExclusionApply(SelfExclusionApply.UpdateResult.Success)
            )
            navigator.back()
        }
        if (state.updated == UpdateAccountLockResult.FAILED) {
            navigator.sendResult(
                key = "navigation_result_account_lock",
                result = SelfExclusionApply(SelfExclusionApply.UpdateResult.Error())
            )
            navigator.back()
        }
    }

    // A period selection forwards the chosen option to lockPeriodSelected. Exclude calls
    // applyExclusion, whose outcome comes back later through state.updated, which the effect above
    // watches.
    SelfExclusionAccountLockContent(state = state,
        onEvent = { event ->
            when (event) {
                is SelfExclusionAccountLockUiEvent.AccountLockPeriodSelected -> model.lockPeriodSelected(
                    accountLockOption = event.accountLockOption
                )

                SelfExclusionAccountLockUiEvent.Exclude -> model.applyExclusion()
            }
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun SelfExclusionAccountLockBottomSheetPreview() {
    PafTheme {
        lambda3()
    }
}

@Composable
internal fun SelfExclusionAccountLockContent(
    state: SelfExclusionAccountLockUiState,
    onEvent: (SelfExclusionAccountLockUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The form and the error view are exclusive. isError wins over isLoading, so a loading state
    // still shows the form, only shimmered.
    Box(modifier = modifier,contentAlignment = Alignment.TopStart) {
        if (!state.isError) {
            SuccessContent(
                isLoading = state.isLoading,
                list = state.accountLockPeriodOptions,
                selectedLockPeriodOption = state.selectedAccountLockPeriodOption,
                onSelect = { e -> onEvent(SelfExclusionAccountLockUiEvent.AccountLockPeriodSelected(e)) },
                onExclude = { onEvent(SelfExclusionAccountLockUiEvent.Exclude) }
            )
        } else {
            PafErrorView()
        }
    }
}

/**
 * Holds no state of its own. The dropdown shows whatever selectedLockPeriodOption the caller
 * passes, so a pick only appears once onSelect has gone through the view model and come back in
 * new state.
 */
@Composable
private fun SuccessContent(
    isLoading: Boolean,
    list: PersistentList<AccountLockOption>,
    selectedLockPeriodOption: AccountLockOption,
    onSelect: (AccountLockOption) -> Unit,
    onExclude: () -> Unit,
) {
    // The horizontal and bottom xl padding frames the sheet, and the header is centred by the
    // outer column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PafTheme.spacing.xl)
            .padding(bottom = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        //Header
        PafBottomSheetTitleBar(title = pafTextOf(R.string.self_exclusion_header))
        Spacer(Modifier.size(PafTheme.spacing.xl))

        //Content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = pafTextOf(R.string.self_exclusion_account_lock_sheet_desc),
                style = PafTheme.typography.small,
                color = PafTheme.legacyColors.textPlaceholder
            )
            Spacer(Modifier.height(PafTheme.spacing.medium))

            // Puts the period label at the start of the row and the dropdown at the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PafText(
                    text = pafTextOf(R.string.self_exclusion_time_period),
                    style = PafTheme.typography.regular
                )
                // The weighted spacer takes all leftover width, pushing the dropdown to the
                // trailing edge whatever the label length.
                Spacer(Modifier.weight(1f))
                // labelTransformer turns each option's label resource into text for the menu
                // entries. The trailing content below draws only the collapsed, selected value,
                // and the menu is at least 110 dp wide.
                PafDropdownMenu(
                    selectedOption = selectedLockPeriodOption,
                    onSelectOption = onSelect,
                    options = list,
                    minimumWidth = 110.dp,
                    labelTransformer = { pafTextOf(it.label) }
                ){
                    // Keyed on the selected label, so changing the option animates the text swap.
                    // While isLoading is true, the placeholder modifier covers the label with a
                    // shimmer instead of showing it plainly.
                    AnimatedContent(
                        targetState = selectedLockPeriodOption.label,
                        label = "SelfExclusion period option",
                        modifier = Modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
                    ) { label ->
                        PafText(
                            text = pafTextOf(label),
                            style = PafTheme.typography.regularSemibold
                        )
                    }
                }
            }
        }
        // The xxxl gap separates the period picker from the confirm button.
        Spacer(Modifier.size(PafTheme.spacing.xxxl))
        // Tapping only emits Exclude. The lock is applied by the view model, and the sheet closes
        // when the resulting update status arrives in state.
        PafButton(
            onClick = onExclude,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.Primary
        ) {
            PafText(text = pafTextOf(R.string.self_exclusion_settings_exclude_button))
        }
    }
}
