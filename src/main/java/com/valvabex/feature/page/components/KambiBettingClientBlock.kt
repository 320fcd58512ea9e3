/*
 * Renders a betting-client page block according to its state: a centred error view with the
 * block's message when not allowed, a plain error view for an unknown state, or a web view loading
 * the block's URL with its headers on success. Downloads that the web page asks for do not start
 * right away. The web view's download callback stores the request in composition state, and that
 * state shows a confirmation dialog. Confirming hands the request to the system DownloadManager,
 * while cancelling or dismissing drops it, and both paths clear the state so the dialog closes.
 */
package com.valvabex.feature.page.components

import android.app.DownloadManager
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.resources.R
import com.valvabex.core.web.PafNestedScrollWebView
import com.valvabex.core.web.PafWebView
import com.valvabex.core.web.PafWebViewDownloadRequest
import com.valvabex.core.web.rememberWebViewState
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.toImmutableMap

@Composable
internal fun KambiBettingClientBlock(
    block: BlockUiState.BettingClientBlock.Kambi,
    modifier: Modifier = Modifier
) {
    // The as? cast leaves this null if the service is not a DownloadManager, and then confirming a
    // download only closes the dialog.
    val downloadManager = LocalContext.current.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

    // Holds at most one request awaiting the user's answer, and a new request from the web view
    // replaces any unanswered one.
    var pendingDownloadRequest by remember { mutableStateOf<PafWebViewDownloadRequest?>(null) }

    // This sits before the when so the dialog can show whichever branch is active, although only
    // the Success branch ever sets a request.
    if (pendingDownloadRequest != null) {
        // Every button and the dismiss callback set the request back to null, which removes the
        // dialog on the next recomposition.
        PafAlertDialog(
            onDismissRequest = { pendingDownloadRequest = null },
            title = { PafText(text = pafTextOf(R.string.alert_permission)) },
            text = { pendingDownloadRequest?.fileUrl?.let { PafText(text = pafTextOf(R.string.download_desc, it)) } },
            confirmButton = {
                PafButton(
                    style = PafButtonStyle.Text,
                    onClick = {
                        downloadManager?.enqueue(pendingDownloadRequest?.downloadRequest)
                        pendingDownloadRequest = null
                    }
                ) {
                    PafText(text = pafTextOf(R.string.action_download))
                }
            },
            dismissButton = {
                PafButton(
                    style = PafButtonStyle.Text,
                    onClick = { pendingDownloadRequest = null }
                ) {
                    PafText(text = pafTextOf(R.string.action_cancel))
                }
            }
        )
    }

    when (block) {
        is BlockUiState.BettingClientBlock.Kambi.NotAllowed -> {
            // Only this branch and Success apply the caller's modifier.
            Box(
                modifier = modifier.padding(PafTheme.spacing.medium),
                contentAlignment = Alignment.Center
            ) {
                PafErrorView(
                    titleContent = {
                        PafText(text = pafTextOf(R.string.not_allowed_title))
                    },
                    bodyContent = {
                        PafText(
                            text = pafTextOf(block.errorMessage),
                            textAlign = TextAlign.Center,
                        )
                    }
                )
            }
        }

        is BlockUiState.BettingClientBlock.Kambi.Success -> {
            BoxWithConstraints(modifier = modifier) {
                // maxHeight is the height bound the parent gives this box, and requiredHeight
                // below forces the web view to exactly that height regardless of incoming
                // constraints.
                val viewportHeightDp = maxHeight

                val state = rememberWebViewState(
                    url = block.url,
                    headers = block.headers.toImmutableMap()
                )

                // JavaScript and DOM storage are enabled as soon as the view is created, and the
                // factory makes the view a PafNestedScrollWebView.
                PafWebView(
                    state = state,
                    modifier = Modifier.requiredHeight(viewportHeightDp),
                    captureBackPresses = true,
                    onCreated = { webView ->
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                    },
                    onDownloadRequest = { request ->
                        pendingDownloadRequest = request
                    },
                    factory = ::PafNestedScrollWebView
                )
            }
        }

        is BlockUiState.BettingClientBlock.Kambi.Unknown -> {
            // Unknown shows the error view with its default content, with no message and without
            // the caller's modifier.
            PafErrorView()
        }
    }
}
