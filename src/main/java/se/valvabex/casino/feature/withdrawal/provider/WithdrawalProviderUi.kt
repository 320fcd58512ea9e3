/*
 * Shows the provider stage of a withdrawal by switching on the interactor's polling state from
 * WithdrawalProviderUiState, and sends only Back or Close upward. While polling is being started,
 * the type of the submit response picks the screen: a token waits in text, an iframe response
 * loads the provider page in a saved-state web view, and a bad or unknown response falls through
 * to the shared error screen. The OpenSwish state launches the payment app as a side effect while
 * showing the waiting card. Complete shows the reference and the new balance through MetaDataRow
 * rows, with a close button below.
 */
package se.valvabex.casino.feature.withdrawal.provider

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.core.web.WebViewNavigator
import com.valvabex.core.web.WebviewUrlInterceptor
import com.valvabex.core.web.pafWebPageSettings
import com.valvabex.data.transaction.model.request.withdrawal.SubmitWithdrawalResponse
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionInteractorState
import com.valvabex.ui.components.PafCompleteIcon
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import se.valvabex.casino.feature.withdrawal.R as WithdrawalR

/**
 * Provider step of the withdrawal: each polling state of the interactor maps to one screen.
 */
@Composable
fun WithdrawalProviderUi(
    uiState: WithdrawalProviderUiState,
    eventSink: (WithdrawalProviderUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda is remembered per eventSink, so ProviderError gets the same onBack across
    // recompositions for as long as the sink stays the same.
    val onBack = remember(eventSink) { { eventSink(WithdrawalProviderUiEvent.Back) } }
    Column(modifier = modifier) {
        // Binding pollingState as a val lets the branches below smart-cast it and read response,
        // reference and newBalance.
        when (val pollingState = uiState.pollingState) {
            // A failed interactor and a bad or unknown response both end on this screen with a
            // Back button.
            WithdrawalTransactionInteractorState.Error -> ProviderError(onBack = onBack)

            // Idle and Polling show the shimmering card with an empty status line.
            WithdrawalTransactionInteractorState.Idle,
            is WithdrawalTransactionInteractorState.Polling,
            -> WaitingStatus(status = emptyPafText())

            is WithdrawalTransactionInteractorState.StartPolling -> when (val response = pollingState.response) {
                is SubmitWithdrawalResponse.Token -> WaitingStatus(
                    status = pafTextOf(WithdrawalR.string.withdrawal_open_swish_app),
                )

                is SubmitWithdrawalResponse.Iframe -> {
                    // The uri handler is read during composition and wrapped in a new interceptor
                    // set on each recomposition. A null iframeUrl becomes an empty URL instead of
                    // leading to the error screen.
                    val uriHandler = LocalUriHandler.current
                    IframeContent(
                        url = response.iframeUrl.orEmpty(),
                        headers = response.headers,
                        urlInterceptors = persistentSetOf(WebviewUrlInterceptor.UserUrlOpen(uriHandler = uriHandler)),
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is SubmitWithdrawalResponse.BadRequest,
                SubmitWithdrawalResponse.Unknown,
                -> ProviderError(onBack = onBack)
            }

            is WithdrawalTransactionInteractorState.Complete -> CompleteTransaction(
                transactionReference = pollingState.reference.toString(),
                newBalance = pollingState.newBalance,
                onClose = { eventSink(WithdrawalProviderUiEvent.Close) },
            )

            // The waiting text is shown whether or not the launch below succeeds.
            WithdrawalTransactionInteractorState.OpenSwish -> {
                val context = LocalContext.current
                // Keyed on the context, the effect launches the app once when this state is
                // entered and again only if the context changes. The Boolean that openSwishApp
                // returns is ignored.
                LaunchedEffect(context) {
                    context.openSwishApp()
                }
                WaitingStatus(status = pafTextOf(WithdrawalR.string.withdrawal_open_swish_app))
            }
        }
    }
}

/**
 * Returns true when startActivity did not throw, and false on any exception.
 */
private fun Context.openSwishApp(): Boolean {
    // The URI has only a scheme, and the intent is pinned to a single package, so only that app
    // can resolve it. If that app is not installed, startActivity throws, and the catch below
    // turns the exception into false.
    val swishIntent = Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("swish").build()).apply {
        setPackage("se.bankgirot.swish")
    }
    return try {
        startActivity(swishIntent)
        true
    } catch (e: Exception) {
        // No Swish app installed or failed to open
        false
    }
}

/**
 * The weighted spacer pushes value to the end of the row, whatever the widths of key and value.
 */
@Composable
internal fun MetaDataRow(
    key: @Composable () -> Unit,
    value: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because spacedBy puts the xxl gap between every pair of children, the key and the value stay
    // at least two gaps apart even when the spacer shrinks to nothing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        key()
        Spacer(modifier = Modifier.weight(1f))
        value()
    }
}

/**
 * The reference arrives already converted to a string, and the balance is formatted by
 * pafFormatCurrency before display.
 */
@Composable
private fun CompleteTransaction(
    transactionReference: String,
    newBalance: BigDecimal,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = PafTheme.spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        PafCompleteIcon()
        PafCard(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(PafTheme.spacing.xl),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl)) {
                MetaDataRow(
                    key = ComposableSingletons.lambda8,
                    value = { PafText(text = pafTextOf(transactionReference)) },
                )
                MetaDataRow(
                    key = ComposableSingletons.lambda9,
                    value = { PafText(text = pafTextOf(newBalance.pafFormatCurrency())) },
                )
            }
        }
        // The weighted spacer pushes the close button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        PafButton(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
            content = ComposableSingletons.lambda10,
        )
    }
}

@Composable
private fun ProviderError(onBack: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        PafErrorView()
        PafButton(
            onClick = onBack,
            modifier = Modifier.fillMaxWidth(),
        ) {
            PafText(text = pafTextOf(WithdrawalR.string.withdrawal_error_back))
        }
    }
}

/**
 * For Idle and Polling the status is empty but still sits above the card.
 */
@Composable
private fun WaitingStatus(status: PafTextResource) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = PafTheme.spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        PafText(text = status, color = PafTheme.legacyColors.textPlaceholder)
        // Always shimmering: an empty card stands in while the status is pending.
        PafCard(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            contentPadding = PaddingValues(PafTheme.spacing.xl),
            content = ComposableSingletons.lambda7,
        )
    }
}

/**
 * onInit is remembered on the url and the headers, so a new value of either yields a new init
 * lambda, while the settings lambda is created only once. onOpenSwishApp is a reference to
 * openSwishApp, which hands the web view the same launcher that the OpenSwish state uses.
 */
@Composable
private fun IframeContent(
    url: String,
    headers: ImmutableMap<String, String>,
    urlInterceptors: ImmutableSet<WebviewUrlInterceptor>,
    modifier: Modifier = Modifier,
) {
    val onInit: WebViewNavigator.() -> Unit = remember(url, headers) {
        { loadUrl(url, headers) }
    }
    val onSetWebSettings: (WebView) -> Unit = remember {
        { webView -> webView.settings.pafWebPageSettings() }
    }
    val onOpenSwishApp = remember { Context::openSwishApp }
    PafSavedStateWebView(
        onInit = onInit,
        modifier = modifier,
        onSetWebSettings = onSetWebSettings,
        urlInterceptors = urlInterceptors,
        onOpenSwishApp = onOpenSwishApp,
    )
}
