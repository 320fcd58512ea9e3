/*
 * Builds image-resizing URLs under the server's API base URL: thumbnails use a fixed 20-pixel
 * width, while explicit resizes use the requested width or return the URL unchanged.
 */
package com.valvabex.api.core.cloudflare

import com.valvabex.api.core.PafServerEnvironment
import io.ktor.http.encodeURLPath

class CloudflareImageUrlTransformerImpl(private val serverEnvironment: PafServerEnvironment) :
    CloudflareImageUrlTransformer {

    companion object {
        const val THUMBNAIL_IMAGE_SIZE_PIXELS = 20
    }

    private fun createUrlFrom(url: String, width: Int): String {
        val baseUrl = serverEnvironment.apiBaseUrl()
        val source = normalizeSource(url)
        val widthParam = "width=$width"
        // Path-encoding runs over the whole assembled URL, including the base.
        return "$baseUrl/cdn-cgi/image/$widthParam/$source".encodeURLPath()
    }

    private fun normalizeSource(url: String): String {
        // Drops one leading slash so "/a.png" gives ".../width=20/a.png" without a double slash.
        return if (url.startsWith("/")) url.drop(1) else url
    }

    override fun thumbnailImage(
        url: String
    ): String {
        return createUrlFrom(url, THUMBNAIL_IMAGE_SIZE_PIXELS)
    }

    override fun resizedImage(
        url: String,
        resize: ThumbnailResize,
    ): String {
        return when (resize) {
            is ThumbnailResize.None -> url
            is ThumbnailResize.ResizePixels -> createUrlFrom(
                url,
                resize.width
            )
        }
    }
}
