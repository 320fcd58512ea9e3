package com.valvabex.ui.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler

/**
 * A [UriHandler] that opens markdown links with an `ACTION_VIEW` intent started from [context].
 *
 * Links without an `http://` or `https://` scheme get `https://` prepended.
 */
internal class PafMarkdownUriHandler(
    private val context: Context,
) : UriHandler {
    override fun openUri(uri: String) {
        try {
            val target =
                if (uri.startsWith("http://") || uri.startsWith("https://")) uri
                else "https://$uri"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        } catch (e: ActivityNotFoundException) {
            // When no activity can view the link, the failure is rethrown as
            // IllegalArgumentException, with the original exception as its cause.
            throw IllegalArgumentException("Can't open $uri.", e)
        }
    }
}
