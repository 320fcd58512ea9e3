/*
 * Builds the Compose settings screen for quick breaks, gaming freezes and self-exclusion.
 * SelfExclusionSettingsScreen puts a scaffold around the screen, with a centred top bar whose back
 * button calls navigator.up(), and hands the UI state, event sink and message manager to a body
 * composable. SelfExclusionSettingsContent stacks three sections in one scrolling column, each fed
 * the shared isLoading flag so that its cards and some buttons are covered by shimmer
 * placeholders. Optional markdown replaces the static string-resource texts in the quick break and
 * self-exclusion cards, and a non-null lock period adds an active-exclusion block. Previews render
 * the content with sample data.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.id.PafMarkdown
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.domain.selfexclusion.GamingFreeze
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafDividerOrientation
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.Loader
import com.valvabex.ui.components.loader.LoaderType
import com.valvabex.ui.components.loader.PafLoaderSize
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafTopAppBarStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import se.valvabex.casino.feature.selfexclusion.R

/**
 * Screen with the quick break, game freeze and self-exclusion settings. Loading shows
 * placeholders, an error shows the full-screen error view, and loaded data comes with live callbacks.
 */
@Composable
internal fun SelfExclusionSettingsScreen(
    uiState: SelfExclusionSettingsUiState,
    eventSink: (SelfExclusionSettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read from the composition here so the top bar's back button can pop the screen without a
    // callback from the caller.
    val navigator = LocalNavigator.current
    // The message manager is taken from the composition at screen level and passed down
    // explicitly, so the body receives it as a parameter.
    val messageManager = LocalPafMessageManager.current

    PafScaffold(
        modifier = modifier,
        surfaceType = PafScaffoldSurfaceType.Secondary,
        topBar = {
            PafTopAppBar(
                style = PafTopAppBarStyle.Center,
                title = { SelfExclusionHeaderText() },
                navigationIcon = {
                    PafBackButton(onClick = { navigator.up() })
                },
            )
        },
    ) {
        // All state handling and event wiring happens inside this body; the screen itself adds
        // only the scaffold, title and back navigation.
        SelfExclusionSettingsBody(
            uiState = uiState,
            eventSink = eventSink,
            messageManager = messageManager,
        )
    }
}

/**
 * Stateless layout driven only by its parameters, which lets the previews call it directly with
 * fixed values instead of a UI state.
 */
@Composable
internal fun SelfExclusionSettingsContent(
    isLoading: Boolean,
    accountLocked: AccountLockPeriod?,
    quickBreakDesc: PafTextResource,
    quickBreakButtonHidden: Boolean,
    gamingFreezes: ImmutableList<GamingFreeze>,
    onSelfExclusionClick: () -> Unit,
    onQuickBreakClick: () -> Unit,
    onGamingFreezeClick: () -> Unit,
    aboutAccountLock: PafMarkdown?,
    aboutQuickBreak: PafMarkdown?,
) {
    // The scroll state is remembered across recompositions, so the scroll position is kept while
    // the loading flag or data change. The background comes before verticalScroll in the chain, so
    // it fills the viewport rather than moving with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PafTheme.colors.background())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // quickBreakButtonHidden is passed through as buttonHidden and removes only the button;
        // the title and card still show.
        SelfExclusionQuickBreakSection(
            isLoading = isLoading,
            aboutQuickBreak = aboutQuickBreak,
            quickBreakDesc = quickBreakDesc,
            onClick = onQuickBreakClick,
            buttonHidden = quickBreakButtonHidden,
        )
        // The xxl spacers separate the sections. Gaps inside a section come from each section's
        // own spacedBy arrangement.
        Spacer(
            modifier = Modifier.height(PafTheme.spacing.xxl)
        )
        SelfExclusionGameFreezeSection(
            gamingFreezes = gamingFreezes,
            isLoading = isLoading,
            onClick = onGamingFreezeClick,
        )
        Spacer(
            modifier = Modifier.height(PafTheme.spacing.xxl)
        )
        SelfExclusionSection(
            isLoading = isLoading,
            accountLocked = accountLocked,
            onClick = onSelfExclusionClick,
            aboutAccountLock = aboutAccountLock,
        )
    }
}


@Composable
private fun SelfExclusionQuickBreakSection(
    isLoading: Boolean,
    buttonHidden: Boolean,
    quickBreakDesc: PafTextResource,
    aboutQuickBreak: PafMarkdown?,
    onClick: () -> Unit,
) {
    // spacedBy(medium) puts an equal gap between title, card and button. The column centres its
    // children, so the title's start padding only matters when the title and column widths differ.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafText(
            text = pafTextOf(R.string.self_exclusion_settings_quick_break_title),
            modifier = Modifier.padding(start = PafTheme.spacing.medium),
            style = PafTheme.typography.sectionTitle
        )
        // When isLoading is true, the card is covered by a shimmering placeholder instead of its
        // content.
        PafCard(
            modifier = Modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
        ) {
            // Without markdown content the static quick break texts are shown instead
            aboutQuickBreak?.let {
                // The let block returns Unit, which is never null, so the elvis fallback after it
                // runs only when aboutQuickBreak itself is null.
                PafMarkdown(
                    markdown = it,
                )
            } ?: AboutQuickBreakFallback(quickBreakDesc)
        }
        // A hidden button is not composed at all, so the spacedBy gap it would have taken below
        // the card also disappears.
        if (!buttonHidden) {
            PafButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                onClick = onClick,
                style = PafButtonStyle.SecondaryOnGrouped,
                content = { QuickBreakButtonLabel() }
            )
        }
    }
}

/**
 * Fallback body of the quick break card: the given description in semibold, a divider, then two
 * title and description pairs taken from fixed string resources, with each description in the
 * placeholder text colour.
 */
@Composable
private fun AboutQuickBreakFallback(desc: PafTextResource) {
    Column(
        modifier = Modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PafText(
            text = desc,
            style = PafTheme.typography.regularSemibold
        )
        // Gives the description room before the divider; the outer padding covers only the card
        // edges.
        Spacer(
            modifier = Modifier.height(PafTheme.spacing.medium)
        )
        PafDivider(orientation = PafDividerOrientation.HORIZONTAL)
        // Only top and bottom padding is added because the enclosing column already insets every
        // side by the medium spacing.
        Column(
            modifier = Modifier.padding(
                top = PafTheme.spacing.medium,
                bottom = PafTheme.spacing.medium,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = pafTextOf(R.string.self_exclusion_settings_quick_break_apply_title),
                style = PafTheme.typography.regular,
            )
            PafText(
                text = pafTextOf(R.string.self_exclusion_settings_quick_break_apply_desc),
                style = PafTheme.typography.regular,
                color = PafTheme.legacyColors.textPlaceholder,
            )
        }
        // Same layout as the block above, so the two pairs line up.
        Column(
            modifier = Modifier.padding(
                top = PafTheme.spacing.medium,
                bottom = PafTheme.spacing.medium,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = pafTextOf(R.string.self_exclusion_settings_quick_break_not_apply_title),
                style = PafTheme.typography.regular,
            )
            PafText(
                text = pafTextOf(R.string.self_exclusion_settings_quick_break_not_apply_desc),
                style = PafTheme.typography.regular,
                color = PafTheme.legacyColors.textPlaceholder,
            )
        }
    }
}

@Composable
private fun SelfExclusionGameFreezeSection(
    gamingFreezes: ImmutableList<GamingFreeze>,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // Same title, card and button layout as the quick break section, but the button here cannot be
    // hidden.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafText(
            text = pafTextOf(R.string.self_exclusion_settings_game_freeze_title),
            modifier = Modifier.padding(start = PafTheme.spacing.medium),
            style = PafTheme.typography.sectionTitle,
        )
        // The placeholder covers the whole card, including any freeze rows, while isLoading is
        // true.
        PafCard(
            modifier = Modifier
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(PafTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One row per freeze, in list order. An empty list leaves the card with only its
                // inner padding.
                gamingFreezes.forEach { freeze ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = PafTheme.spacing.large,
                                end = PafTheme.spacing.medium,
                                bottom = PafTheme.spacing.large,
                            ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The label is a plain string wrapped with pafTextOf, not a resource id.
                        PafText(
                            text = pafTextOf(freeze.label),
                            style = PafTheme.typography.regular,
                        )
                        // The weighted spacer takes all the remaining width, which pushes the
                        // expiry text to the end of the row whatever the label's length.
                        Spacer(modifier = Modifier.weight(1f))
                        // A null expireAt shows a single dash. Otherwise the instant is formatted
                        // with the ShortDateTime pattern from pafFormat. The preview's
                        // Instant.DISTANT_FUTURE and fromEpochSeconds(50000L) both take the
                        // formatted branch.
                        PafText(
                            text = freeze.expireAt?.let { pafTextOf(it.pafFormat(PafDateTimeFormat.ShortDateTime)) }
                                ?: pafTextOf("-"),
                            style = PafTheme.typography.minimal,
                            color = PafTheme.legacyColors.textPlaceholder,
                        )
                    }
                }
            }
        }
        // The click is forwarded unchanged, and the shimmer hides the button alongside the card
        // while data loads.
        PafButton(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            onClick = onClick,
            style = PafButtonStyle.SecondaryOnGrouped,
            content = { GamingFreezeButtonText() },
        )
    }
}

/**
 * Shows the active lock, if there is one, above the explanation of account locking, and then the
 * exclude button.
 */
@Composable
private fun SelfExclusionSection(
    isLoading: Boolean,
    accountLocked: AccountLockPeriod?,
    aboutAccountLock: PafMarkdown?,
    onClick: () -> Unit,
) {
    // Needed because buildAnnotatedString takes plain strings, so the description resource must be
    // resolved to text here instead of being passed as a PafTextResource.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafText(
            text = pafTextOf(R.string.self_exclusion_header),
            modifier = Modifier.padding(
                start = PafTheme.spacing.medium
            ),
            style = PafTheme.typography.sectionTitle,
        )
        PafCard(
            modifier = Modifier
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(PafTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The active-exclusion heading, description, divider and spacing appear only when
                // a lock period is present. With null, the card holds just the explanation text.
                accountLocked?.let {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        PafText(
                            text = pafTextOf(R.string.self_exclusion_settings_exclude_active),
                            style = PafTheme.typography.regularSemibold,
                        )
                        // One text element with mixed styling: the resolved description in the
                        // regular style, a space, then the lock period in semibold, so both flow
                        // as one paragraph.
                        PafText(
                            text = pafTextOf(
                                buildAnnotatedString {
                                    withStyle(PafTheme.typography.regular.toSpanStyle()) {
                                        append(
                                            pafTextOf(R.string.self_exclusion_settings_exclude_active_desc).getString(
                                                context
                                            )
                                        )
                                    }
                                    // Without this space the description and the period would run
                                    // together, since neither string is padded.
                                    append(" ")
                                    withStyle(PafTheme.typography.regularSemibold.toSpanStyle()) {
                                        // The bold part is whatever the lock period's toString()
                                        // returns. For the preview this is
                                        // AccountLockPeriod("22:00").
                                        append(it.toString())
                                    }
                                }
                            ),
                        )
                    }
                    // Separates the active-lock text from the divider below it.
                    Spacer(
                        modifier = Modifier.height(PafTheme.spacing.xl)
                    )
                    PafDivider(orientation = PafDividerOrientation.HORIZONTAL)
                    // This spacer has no size of its own, so its height is the vertical padding
                    // alone: medium above plus medium below, twice PafTheme.spacing.medium in
                    // total.
                    Spacer(
                        modifier = Modifier.padding(
                            vertical = PafTheme.spacing.medium
                        )
                    )
                }
                // Markdown, when present, fully replaces the static explanation string, just as in
                // the quick break card.
                if (aboutAccountLock != null) {
                    PafMarkdown(
                        markdown = aboutAccountLock,
                    )
                } else {
                    PafText(
                        text = pafTextOf(R.string.self_exclusion_settings_self_exclusion_desc),
                        style = PafTheme.typography.regular,
                    )
                }
            }
        }
        // Composed in every state, with no hide flag, and its click goes straight to
        // onSelfExclusionClick.
        PafButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            style = PafButtonStyle.SecondaryOnGrouped,
            content = { ExcludeButtonText() },
        )
    }
}

/**
 * Renders the content fully loaded, with two freezes, one at Instant.DISTANT_FUTURE and one at
 * epoch second 50000, plus a lock period, so the freeze rows and the active-exclusion block both
 * appear.
 */
@Preview
@Composable
private fun SelfExclusionSettingsScreeSuccessPreview() {
    PafTheme {
        SelfExclusionSettingsContent(
            isLoading = false,
            gamingFreezes = persistentListOf(
                GamingFreeze(
                    category = GamingCategory.SLOTS,
                    label = "label111",
                    expireAt = Instant.DISTANT_FUTURE
                ),
                GamingFreeze(
                    category = GamingCategory.BINGO,
                    label = "label222",
                    expireAt = Instant.fromEpochSeconds(50000L)
                ),
            ),
            onSelfExclusionClick = {},
            quickBreakDesc = pafTextOf(R.string.self_exclusion_settings_quick_break_apply_desc),
            aboutQuickBreak = null,
            quickBreakButtonHidden = false,
            accountLocked = AccountLockPeriod("22:00"),
            onQuickBreakClick = {},
            aboutAccountLock = null,
            onGamingFreezeClick = {},
        )
    }
}

/**
 * Renders with an empty freeze list and no lock period, so the freeze card has no rows and the
 * active-exclusion block is absent.
 */
@Preview
@Composable
private fun SelfExclusionSettingsScreeLoadingPreview() {
    PafTheme {
        SelfExclusionSettingsContent(
            isLoading = false,
            gamingFreezes = persistentListOf(),
            onSelfExclusionClick = {},
            quickBreakDesc = pafTextOf(R.string.self_exclusion_settings_quick_break_apply_desc),
            aboutQuickBreak = null,
            quickBreakButtonHidden = false,
            accountLocked = null,
            onQuickBreakClick = {},
            aboutAccountLock = null,
            onGamingFreezeClick = {},
        )
    }
}

/**
 * Uses the same arguments as the preview above, so it renders the same empty layout, with static
 * fallback texts in both cards.
 */
@Preview
@Composable
private fun SelfExclusionSettingsScreeErrorPreview() {
    PafTheme {
        SelfExclusionSettingsContent(
            isLoading = false,
            gamingFreezes = persistentListOf(),
            onSelfExclusionClick = {},
            quickBreakDesc = pafTextOf(R.string.self_exclusion_settings_quick_break_apply_desc),
            aboutQuickBreak = null,
            quickBreakButtonHidden = false,
            accountLocked = null,
            onQuickBreakClick = {},
            aboutAccountLock = null,
            onGamingFreezeClick = {},
        )
    }
}
