package com.valvabex.feature.compliance.gamingoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.gamingoverview.model.GamingOverview
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.data.wallet.model.WalletTurnover
import com.valvabex.feature.compliance.R
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafDividerOrientation
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.datetime.Instant

@Composable
public fun GamingOverview(
    uiState: GamingOverviewUiState,
    eventSink: (GamingOverviewUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Error is matched by equality, not by type check.
    when (uiState) {
        is GamingOverviewUiState.Success -> GamingOverviewContent(uiState, eventSink, modifier)
        is GamingOverviewUiState.Loading -> LoadingContent(modifier)
        // The caller's modifier is not passed to the error view.
        GamingOverviewUiState.Error -> PafErrorView()
    }
}

@Composable
private fun GamingOverviewContent(
    success: GamingOverviewUiState.Success,
    eventSink: (GamingOverviewUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scroll comes before the paddings, so the paddings scroll with the content. The bottom
    // padding stacks on the horizontal one, and the navigation bar inset is added last, keeping
    // the final line clear of the system bar.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = PafTheme.spacing.xl, vertical = 0.dp)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = PafTheme.spacing.xl,
                )
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PafBottomSheetTitleBar(
            title = pafTextOf(CoreR.string.welcome),
        )
        Spacer(Modifier.height(PafTheme.spacing.small))
        // The button only raises OnDeposit; what happens next is left to whoever consumes the
        // event.
        Wallet(success.wallet) { eventSink(GamingOverviewUiEvent.OnDeposit) }
        Spacer(Modifier.height(PafTheme.spacing.medium))
        // Spacing around the divider totals a medium spacer on each side plus its own medium
        // vertical padding. The alpha only dims the line.
        PafDivider(
            modifier = Modifier.padding(vertical = PafTheme.spacing.medium).alpha(0.5f),
            orientation = PafDividerOrientation.HORIZONTAL,
        )
        Spacer(Modifier.height(PafTheme.spacing.medium))
        History(success.gaming)
        Spacer(Modifier.height(PafTheme.spacing.small))
        ResponsibleGaming(success.gaming, eventSink)
    }
}

@Composable
public fun LoadingContent(modifier: Modifier = Modifier) {
    // The shimmer placeholder is always visible. The minimum height gives it a visible area, since
    // the box has no content to size it.
    Box(
        modifier =
            modifier.fillMaxWidth()
                .heightIn(min = 200.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
    )
}

@Composable
public fun ResponsibleGaming(
    success: GamingOverview.Success?,
    eventSink: (GamingOverviewUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gaming data is nullable here, so the links still render with no login line when it is
    // absent.
    val lastLogin = success?.lastLogin
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResponsibleGamingText(eventSink)
        Spacer(Modifier.height(PafTheme.spacing.small))
        PafText(
            text = getGamingOverviewText(lastLogin),
            modifier = Modifier.fillMaxWidth(),
            color = PafTheme.legacyColors.textPlaceholder,
            textAlign = TextAlign.Center,
            style = PafTheme.typography.minimal,
        )
    }
}

@Composable
public fun ResponsibleGamingText(eventSink: (GamingOverviewUiEvent) -> Unit) {
    // The resource holds HTML anchor markup; fromHtml turns each anchor into a styled link
    // annotation with linkStyles and the listener below.
    val responsibleGaming = LocalContext.current.getString(R.string.gaming_overview_formatted)
    val linkStyles =
        TextLinkStyles(
            style =
                SpanStyle(
                    color = PafTheme.legacyColors.primary,
                    fontWeight = FontWeight.Bold,
                ),
        )

    // Links in the formatted string carry keys as their url instead of a real address
    val linkInteractionListener =
        LinkInteractionListener {
            // Only Url annotations are handled; any other link annotation kind is ignored on
            // click. The href keys in gaming_overview_formatted must match these cases exactly,
            // because any other key throws IllegalStateException when tapped, not when the string
            // is parsed.
            if (it is LinkAnnotation.Url) {
                when (it.url) {
                    "limits" -> eventSink.invoke(GamingOverviewUiEvent.OnProfileLimits)
                    "responsible_gaming" -> eventSink.invoke(GamingOverviewUiEvent.OnResponsibleGaming)
                    else -> error("Invalid urls, not supported, double check strings.xml content")
                }
            }
        }

    PafText(
        pafTextOf(
            AnnotatedString.fromHtml(
                responsibleGaming,
                linkStyles = linkStyles,
                linkInteractionListener = linkInteractionListener,
            ),
        ),
    )
}

/**
 * Shows the formatted balance and a deposit button at opposite ends of a full-width row.
 */
@Composable
private fun Wallet(
    success: WalletStatus.Success,
    modifier: Modifier = Modifier,
    onDeposit: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            PafText(
                text = pafTextOf(R.string.gaming_overview_balance),
                style = PafTheme.typography.minimal,
                color = PafTheme.legacyColors.textPlaceholder,
            )
            PafText(
                text = pafTextOf(success.balance.pafFormatCurrency()),
                style = PafTheme.typography.sectionTitle,
            )
        }
        PafButton(onClick = onDeposit) { PafText(text = pafTextOf(CoreR.string.make_a_deposit)) }
    }
}

/**
 * Shows only the last-year result, formatted as currency.
 */
@Composable
private fun History(
    success: GamingOverview.Success,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            PafText(
                text = pafTextOf(R.string.gaming_overview_year_results),
                style = PafTheme.typography.minimal,
                color = PafTheme.legacyColors.textPlaceholder,
            )
            PafText(
                text = pafTextOf(success.lastYear.pafFormatCurrency()),
                style = PafTheme.typography.sectionTitle,
            )
        }
    }
}

/**
 * Fixed sample data, so the preview renders the full content without loading anything.
 */
@Composable
private fun GamingOverviewPreview() {
    PafTheme {
        GamingOverview(
            uiState =
                GamingOverviewUiState.Success(
                    wallet =
                        WalletStatus.Success(
                            balance = 100.99.toBigDecimal(),
                            cash = 100.toBigDecimal(),
                            bonus = 0.toBigDecimal(),
                            turnover = WalletTurnover(current = null, total = null),
                        ),
                    gaming =
                        GamingOverview.Success(
                            lastYear = 124.toBigDecimal(),
                            lastLogin = Instant.parse("2024-05-01T12:00:00.0Z"),
                        ),
                ),
            eventSink = {},
        )
    }
}

@Composable
private fun GamingOverviewLoadingPreview() {
    PafTheme { GamingOverview(GamingOverviewUiState.Loading, {}) }
}

@Composable
private fun GamingOverviewErrorPreview() {
    PafTheme { GamingOverview(GamingOverviewUiState.Error, {}) }
}

/**
 * Yields empty text when lastLogin is null, or when formatting returns null. The last-login line
 * then stays in the layout with no words, so the spacing above it does not shift.
 */
private fun getGamingOverviewText(lastLogin: Instant?): PafTextResource =
    lastLogin?.pafFormat(PafDateTimeFormat.ShortDateTime)?.let {
        pafTextOf(R.string.gaming_overview_last_login, it)
    } ?: emptyPafText()
