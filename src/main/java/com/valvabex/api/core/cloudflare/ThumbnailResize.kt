/*
 * Resize choice: None keeps the original URL, ResizePixels sets a target width.
 */
package com.valvabex.api.core.cloudflare

sealed interface ThumbnailResize {
    data object None : ThumbnailResize
    data class ResizePixels(val width: Int) : ThumbnailResize
}
