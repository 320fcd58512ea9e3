/*
 * Pairs a DownloadManager request with the file URL it belongs to.
 */
package com.valvabex.core.web

import android.app.DownloadManager

data class PafWebViewDownloadRequest(
    val downloadRequest: DownloadManager.Request,
    val fileUrl: String,
)
