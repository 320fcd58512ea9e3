/*
 * Shows the deposit-provider screen by turning the polling state from
 * DepositTransactionInteractorState into one of four views: a waiting card with a shimmer, an
 * embedded web page, a receipt, or an error view. DepositProviderUi is the entry point. It picks
 * the branch, and every user action leaves through eventSink as a Back or Close event. For iframe
 * responses, IframeContent builds the WebView setup callbacks and passes them, with a set of URL
 * interceptors, to PafSavedStateWebView. openSwishApp is used in two places: it is called directly
 * when the state is OpenSwish, and it is handed to each web view as a callback.
 */
package se.valvabex.casino.feature.deposit.provider

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.core.web.WebViewNavigator
import com.valvabex.core.web.WebviewUrlInterceptor
import com.valvabex.core.web.pafWebPageSettings
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.request.deposit.SubmitDepositResponse
import com.valvabex.domain.transaction.deposit.DepositTransactionInteractorState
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
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import se.valvabex.casino.feature.deposit.R

@Composable
fun DepositProviderUi(
    uiState: DepositProviderUiState,
    eventSink: (DepositProviderUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember(eventSink) rebuilds the Back lambda only when eventSink changes.
    // rememberUpdatedState gives a delegated read, so the error branches always call the latest
    // lambda.
    val onClose by rememberUpdatedState(
        newValue = remember(eventSink) {
            { eventSink(DepositProviderUiEvent.Back) }
        },
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Binding the state to pollingState lets the branches below smart-cast and read response,
        // newBalance and reference. Idle and Polling share the same progress message.
        when (val pollingState = uiState.pollingState) {
            is DepositTransactionInteractorState.Error -> DepositProviderError(onClose = onClose)

            DepositTransactionInteractorState.Idle, is DepositTransactionInteractorState.Polling -> {
                WaitingPollTransactionStatus(
                    status = pafTextOf(R.string.deposit_transaction_progress_status),
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DepositTransactionInteractorState.StartPolling -> when (val response = pollingState.response) {
                is SubmitDepositResponse.Token -> WaitingPollTransactionStatus(
                    status = pafTextOf(R.string.deposit_open_swish_app),
                    modifier = Modifier.fillMaxSize(),
                )

                is SubmitDepositResponse.Iframe -> {
                    // The URI handler is read here, in composable scope, because the interceptors
                    // below need it and cannot read a CompositionLocal themselves.
                    val uriHandler = LocalUriHandler.current
                    IframeContent(
                        url = response.iframeUrl.orEmpty(),
                        headers = response.headers,
                        urlInterceptors = if (response.provider == TransactionMethodProvider.TRUSTLY) {
                            // Only the TRUSTLY provider gets the BankidScheme interceptor. Every
                            // other iframe provider gets just UserUrlOpen.
                            persistentSetOf(
                                WebviewUrlInterceptor.BankidScheme(
                                    uriHandler = uriHandler,
                                ),
                                WebviewUrlInterceptor.UserUrlOpen(
                                    uriHandler = uriHandler,
                                ),
                            )
                        } else {
                            persistentSetOf(
                                WebviewUrlInterceptor.UserUrlOpen(
                                    uriHandler = uriHandler,
                                ),
                            )
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is SubmitDepositResponse.BadRequest, SubmitDepositResponse.Unknown -> DepositProviderError(
                    onClose = onClose,
                )
            }

            is DepositTransactionInteractorState.Complete -> CompleteTransaction(
                modifier = Modifier.fillMaxSize(),
                amount = uiState.amount,
                newBalance = pollingState.newBalance,
                provider = uiState.provider,
                transactionReference = pollingState.reference.toString(),
                onClose = remember(eventSink) {
                    { eventSink(DepositProviderUiEvent.Close) }
                },
            )

            is DepositTransactionInteractorState.OpenSwish -> {
                // The context is captured during composition because the LaunchedEffect coroutine
                // body cannot read CompositionLocals.
                val context = LocalContext.current
                // LaunchedEffect runs once when the OpenSwish state enters composition, and again
                // only if the state changes. The waiting screen below is shown whether or not
                // the app opened, and the Boolean result is dropped.
                LaunchedEffect(pollingState) {
                    context.openSwishApp()
                }
                WaitingPollTransactionStatus(
                    status = pafTextOf(R.string.deposit_open_swish_app),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Returns true when startActivity returns normally and false when it throws. Any exception is
 * caught, not just a missing app, so a false result does not tell you why the launch failed.
 */
private fun Context.openSwishApp(): Boolean {
    // The URI has only a scheme and no host or path. It exists just to give the intent something
    // to match.
    val swishUri = Uri.Builder().scheme("swish").build()
    val swishIntent = Intent(Intent.ACTION_VIEW, swishUri).apply {
        // Pinning the intent to one package means no other app can handle it and no chooser
        // appears. If that package is absent, startActivity throws and the catch below returns
        // false.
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
 * A two-column row with the label on the left and the value on the right. spacedBy inserts xxl
 * between each pair of children, and there are three children including the weighted Spacer. So
 * the label and value are at least 2 × xxl apart even when the Spacer's weight leaves it zero
 * width.
 */
@Composable
fun MetaDataRow(
    label: @Composable () -> Unit,
    value: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        content = {
            label()
            Spacer(modifier = Modifier.weight(1f))
            value()
        },
    )
}

/**
 * A receipt screen with a header showing the deposited amount, a card with method, reference and
 * new balance, and a close button pinned to the bottom. The caller supplies the amount from UI
 * state, but newBalance and the reference from the Complete polling state.
 */
@Composable
fun CompleteTransaction(
    transactionReference: String,
    amount: BigDecimal,
    newBalance: BigDecimal,
    provider: TransactionMethodProvider,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = PafTheme.spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        Row(
            modifier = Modifier.padding(top = PafTheme.spacing.xxxl),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PafCompleteIcon(modifier = Modifier.requiredSize(58.dp))
            Column {
                PafText(
                    text = pafTextOf(R.string.deposit_done),
                    color = PafTheme.legacyColors.textPlaceholder,
                    style = PafTheme.typography.largeSemibold,
                )
                PafText(
                    text = amount.pafFormatCurrency().pafTextOf(),
                    color = PafTheme.legacyColors.primary,
                    style = PafTheme.typography.largeSemibold,
                )
            }
        }
        // This Spacer sits inside a spacedBy column, so the total gap between the header row and
        // the card is xxl + xl + xxl.
        Spacer(modifier = Modifier.size(PafTheme.spacing.xl))
        PafCard(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(PafTheme.spacing.xl),
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
                    horizontalAlignment = Alignment.Start,
                ) {
                    MetaDataRow(
                        label = { PafText(text = pafTextOf(R.string.deposit_payment_method)) },
                        value = { PafText(text = provider.name.pafTextOf()) },
                    )
                    MetaDataRow(
                        label = { PafText(text = pafTextOf(R.string.deposit_transaction_id)) },
                        value = { PafText(text = transactionReference.pafTextOf()) },
                    )
                    MetaDataRow(
                        label = { PafText(text = pafTextOf(R.string.deposit_new_balance)) },
                        value = {
                            PafText(
                                text = newBalance.pafFormatCurrency().pafTextOf(),
                                color = PafTheme.legacyColors.primary,
                            )
                        },
                    )
                }
            },
        )
        // The weighted Spacer takes the leftover height and pushes the button to the bottom. This
        // only works when the column has a bounded height, as with the fillMaxSize modifier passed
        // from DepositProviderUi.
        Spacer(modifier = Modifier.weight(1f))
        PafButton(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped,
        ) {
            PafText(text = pafTextOf(R.string.deposit_close))
        }
    }
}

/**
 * An error view plus a single button. The button calls onClose, which DepositProviderUi wires to
 * DepositProviderUiEvent.Back, not Close, even though the button is labeled try again.
 */
@Composable
private fun DepositProviderError(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
        horizontalAlignment = Alignment.Start,
        content = {
            PafErrorView()
            PafButton(
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.Primary,
            ) {
                PafText(text = pafTextOf(R.string.deposit_try_again))
            }
        },
    )
}

/**
 * A waiting screen with a status message above a card. It is reused for the Idle, Polling, Token
 * and OpenSwish states with different text.
 */
@Composable
fun WaitingPollTransactionStatus(
    status: PafTextResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = PafTheme.spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        Row(
            modifier = Modifier.padding(top = PafTheme.spacing.xl),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                PafText(
                    text = status,
                    color = PafTheme.legacyColors.textPlaceholder,
                    style = PafTheme.typography.largeSemibold,
                )
            }
        }
        Spacer(modifier = Modifier.size(PafTheme.spacing.xl))

        // The placeholder is always visible and the card has no content, so it stays a shimmering
        // block for as long as this composable is shown.
        PafCard(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            contentPadding = PaddingValues(PafTheme.spacing.xl),
            content = {},
        )
    }
}

/**
 * Renders the waiting screen with the progress message inside the theme.
 */
@Composable
private fun DepositProviderUiLoadingPreview() {
    PafTheme {
        WaitingPollTransactionStatus(
            status = pafTextOf(R.string.deposit_transaction_progress_status),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun DepositProviderUiCompletePreview() {
    // Renders the receipt with fixed amounts, reference "123" and the TRUSTLY provider.
    PafTheme {
        CompleteTransaction(
            transactionReference = "123",
            amount = 100.toBigDecimal(),
            newBalance = 1000.toBigDecimal(),
            provider = TransactionMethodProvider.TRUSTLY,
            modifier = Modifier.fillMaxSize(),
            onClose = {},
        )
    }
}

@Composable
private fun DepositProviderUiSwishPreview() {
    PafTheme {
        // Loads an external page with no headers and no interceptors, so no custom URL handling
        // takes part.
        IframeContent(
            url = "https://www.google.com",
            headers = persistentMapOf(),
            urlInterceptors = persistentSetOf(),
        )
    }
}

/**
 * Wraps PafSavedStateWebView for provider iframes, passing the URL, request headers and
 * interceptors chosen by DepositProviderUi.
 */
@Composable
private fun IframeContent(
    url: String,
    headers: ImmutableMap<String, String>,
    urlInterceptors: ImmutableSet<WebviewUrlInterceptor>,
    modifier: Modifier = Modifier,
) {
    // The load lambda is keyed on url and headers. A new URL or header map produces a new lambda,
    // while recompositions with the same inputs keep the old one.
    val onInit: WebViewNavigator.() -> Unit = remember(url, headers) {
        { loadUrl(url, headers) }
    }
    // Unkeyed because the settings step is identical for every WebView. It applies
    // pafWebPageSettings to the view's settings.
    val onSetWebSettings: (WebView) -> Unit = remember {
        { webView -> webView.settings.pafWebPageSettings() }
    }
    // Remembering the function reference keeps the same instance across recompositions, so the web
    // view is not handed a new callback each time.
    val onOpenSwishApp = remember {
        Context::openSwishApp
    }
    PafSavedStateWebView(
        onInit = onInit,
        modifier = modifier,
        onSetWebSettings = onSetWebSettings,
        urlInterceptors = urlInterceptors,
        onOpenSwishApp = onOpenSwishApp,
    )
}

/**
 * Like IframeContent, but it passes captureBackPresses = false and no urlInterceptors argument, so
 * the web view's own default for that parameter applies.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun CardFrameContent(
    url: String,
    headers: ImmutableMap<String, String>,
    modifier: Modifier = Modifier,
) {
    val onInit: WebViewNavigator.() -> Unit = remember(url, headers) {
        { loadUrl(url, headers) }
    }
    val onSetWebSettings: (WebView) -> Unit = remember {
        { webView -> webView.settings.pafWebPageSettings() }
    }
    val onOpenSwishApp = remember {
        Context::openSwishApp
    }
    PafSavedStateWebView(
        onInit = onInit,
        modifier = modifier,
        captureBackPresses = false,
        onSetWebSettings = onSetWebSettings,
        onOpenSwishApp = onOpenSwishApp,
    )
}
