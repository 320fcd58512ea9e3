/*
 * Renders the gaming freeze settings sheet, in which the user switches freeze categories on or
 * off, picks a time period and then applies the freeze. The public entry composable reads state
 * from a Hilt-provided view model and turns each UI event into a view model call. It also watches
 * the apply result so it can hand a result back to the previous destination and close itself. The
 * stateless content composable shows either an error view or the form. The form enables its apply
 * button only while at least one category is checked, and it shimmers the period label while
 * loading.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafSwitch
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.menu.PafDropdownMenu
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

import se.valvabex.casino.feature.selfexclusion.R
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionApply
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeUiEvent.FreezeGaming
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeUiEvent.GamingFreezeCategoryChecked
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeUiEvent.GamingFreezePeriodSelected

/**
 * Draws one category as a label and a switch. The label's weight makes it take the leftover width,
 * so the switch stays pinned to the end.
 */
@Composable
private fun GamingFreezeOptionCategoryRow(
    state: GamingFreezesCategoryState,
    onCheckedChange: (Boolean, GamingFreezeOptionCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        PafText(
            text = state.gamingFreezeOptionCategory.label.pafTextOf(),
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(PafTheme.spacing.xl))
        // The callback pairs the new checked value with this row's category, so one shared handler
        // can serve every row without knowing which row called it.
        PafSwitch(
            checked = state.checked,
            onCheckedChange = { onCheckedChange(it, state.gamingFreezeOptionCategory) },
        )
    }
}

/**
 * Shows lambda3 inside PafTheme for the IDE preview.
 */
@Preview
@Composable
private fun SelfExclusionAccountLockBottomSheetPreview() {
    PafTheme {
        lambda3()
    }
}

/**
 * Stateful entry point that wires the view model to the stateless content and turns the apply
 * outcome into navigation.
 */
@Composable
fun SelfExclusionGamingFreezeBottomSheet(
    modifier: Modifier = Modifier,
    model: SelfExclusionGamingFreezeViewModel = hiltViewModel(),
) {
    val navigator = LocalNavigator.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // view model flow is not read while the sheet is in the background.
    val uiState by model.gamingFreezeUiState.collectAsStateWithLifecycle()
    // The effect is keyed on applyResult, so it restarts only when the result changes, not on
    // every recomposition. Pending does nothing. Success and Failed each post a SelfExclusionApply
    // under the same key and then go back. The result is sent before back() so it is posted while
    // this destination is still current.
    LaunchedEffect(uiState.applyResult) {
        when (val result = uiState.applyResult) {
            ApplyResult.Pending -> {}
            ApplyResult.Success -> {
                navigator.sendResult(
                    "navigation_result_gaming_freeze",
                    SelfExclusionApply(SelfExclusionApply.UpdateResult.Success),
                )
                navigator.back()
            }

            is ApplyResult.Failed -> {
                // The failure message is carried into UpdateResult.Error, so the caller gets the
                // text and not just a failed flag.
                navigator.sendResult(
                    "navigation_result_gaming_freeze",
                    SelfExclusionApply(
                        SelfExclusionApply.UpdateResult.Error(result.message),
                    ),
                )
                navigator.back()
            }
        }
    }

    // Each event type maps to exactly one view model call, and the when covers all three event
    // kinds.
    SelfExclusionGamingFreezeContent(
        state = uiState,
        onEvent = { event ->
            when (event) {
                is GamingFreezeCategoryChecked -> {
                    // The view model call takes only the category, not the checked flag carried by
                    // the event.
                    model.gamingFreezeCategorySelected(event.gamingFreezeOptionCategory)
                }

                is GamingFreezePeriodSelected -> {
                    model.gamingFreezePeriodSelected(event.gamingFreezePeriodOption)
                }

                FreezeGaming -> {
                    model.applyGamingFreeze()
                }
            }
        },
        modifier = modifier,
    )
}

/**
 * Stateless content, which takes its inputs as state and sends every user action out through
 * onEvent.
 */
@Composable
internal fun SelfExclusionGamingFreezeContent(
    state: SelfExclusionGamingFreezeUiState,
    onEvent: (SelfExclusionGamingFreezeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        when {
            // isError is checked first, so an error replaces the whole form even if isLoading is
            // also true. Loading does not hide the form; it only shimmers the period label further
            // down.
            state.isError -> PafErrorView()
            else ->
                SuccessContent(
                    isLoading = state.isLoading,
                    gamingFreezesCategories = state.gamingFreezesCategoryStates,
                    gamingFreezePeriodOptions = state.gamingFreezePeriodOptions,
                    selectedGamingFreezePeriodOption = state.selectedGamingFreezePeriodOption,
                    onFreezeOptionSelected = {
                        onEvent(GamingFreezePeriodSelected(it))
                    },
                    onGamingFreezeCategoryChecked = { checked, category ->
                        onEvent(GamingFreezeCategoryChecked(checked, category))
                    },
                    onFreezeGaming = {
                        onEvent(FreezeGaming)
                    },
                )
        }
    }
}

/**
 * Builds the form: a title, a card holding the category switches and the period picker, and the
 * apply button below the card.
 */
@Composable
private fun SuccessContent(
    isLoading: Boolean,
    gamingFreezesCategories: ImmutableList<GamingFreezesCategoryState>,
    gamingFreezePeriodOptions: PersistentList<GamingFreezePeriodOption>,
    selectedGamingFreezePeriodOption: GamingFreezePeriodOption,
    onFreezeOptionSelected: (GamingFreezePeriodOption) -> Unit,
    onGamingFreezeCategoryChecked: (Boolean, GamingFreezeOptionCategory) -> Unit,
    onFreezeGaming: () -> Unit,
) {
    // The remember is keyed on the category list, so the flag is recomputed only when a list that
    // differs by equality arrives. For example, checked states false, true, false give true and
    // enable the button. All false gives false and disables it.
    val isFreezeEnabled =
        remember(gamingFreezesCategories) {
            gamingFreezesCategories.any { it.checked }
        }
    // Vertical scrolling keeps the button reachable when the categories and texts are taller than
    // the space available.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = PafTheme.spacing.xl)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafText(
            text = R.string.self_exclusion_settings_game_freeze_title.pafTextOf(),
            style = PafTheme.typography.largeSemibold,
        )
        PafCard(
            contentPadding = PaddingValues(PafTheme.spacing.large),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The description uses the placeholder text colour, so it reads as secondary to
                // the switches.
                PafText(
                    text = R.string.self_exclusion_settings_game_freeze_desc.pafTextOf(),
                    style = PafTheme.typography.small,
                    color = PafTheme.legacyColors.textPlaceholder,
                )
                Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Every row gets the same callback, and each row supplies its own category
                    // when it calls it.
                    gamingFreezesCategories.forEach { row ->
                        GamingFreezeOptionCategoryRow(
                            state = row,
                            onCheckedChange = onGamingFreezeCategoryChecked,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
                // A second explanatory text, taken from the account lock sheet's string resource,
                // placed above the period picker.
                PafText(
                    text = R.string.self_exclusion_account_lock_sheet_desc.pafTextOf(),
                    style = PafTheme.typography.small,
                    color = PafTheme.legacyColors.textPlaceholder,
                )
                Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    PafText(
                        text = R.string.self_exclusion_time_period.pafTextOf(),
                        style = PafTheme.typography.regular,
                    )
                    // The weighted spacer pushes the dropdown to the end of the row whatever the
                    // length of the label.
                    Spacer(modifier = Modifier.weight(1f))
                    // Menu entries show each option's label through labelTransformer. The closed
                    // menu shows the custom content instead. minimumWidth keeps the anchor at
                    // least 110.dp wide so short labels do not shrink it.
                    PafDropdownMenu(
                        selectedOption = selectedGamingFreezePeriodOption,
                        onSelectOption = onFreezeOptionSelected,
                        options = gamingFreezePeriodOptions,
                        minimumWidth = 110.dp,
                        labelTransformer = { it.label.pafTextOf() },
                        content = {
                            AnimatedContent(
                                targetState = selectedGamingFreezePeriodOption.label,
                                label = "SelfExclusion period option",
                                modifier =
                                    Modifier.placeholder(
                                        visible = isLoading,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    ),
                            ) {
                                // it is the target label, so AnimatedContent animates the text
                                // change when another period is chosen. The placeholder modifier
                                // covers it with a shimmer while isLoading is true.
                                PafText(text = it.pafTextOf())
                            }
                        },
                    )
                }
            }
        }
        // The button is enabled only while isFreezeEnabled is true. A click emits FreezeGaming,
        // which the entry point turns into applyGamingFreeze. Its content is lambda2.
        PafButton(
            onClick = onFreezeGaming,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.Primary,
            enabled = isFreezeEnabled,
            content = lambda2,
        )
    }
}
