/*
 * Contract for turning an image URL into thumbnail or resized form.
 */
package com.valvabex.api.core.cloudflare

interface CloudflareImageUrlTransformer {
    fun thumbnailImage(url: String): String
    fun resizedImage(
        url: String,
        resize: ThumbnailResize,
    ): String
}
