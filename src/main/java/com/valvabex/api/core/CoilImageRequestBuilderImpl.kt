/*
 * Creates Coil image request builders that attach Cloudflare Access headers to URL-based image
 * loads. Callers can further configure the returned builder before building it.
 */
package com.valvabex.api.core

import android.content.Context
import android.net.Uri
import coil.request.ImageRequest
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider

internal class CoilImageRequestBuilderImpl(
    private val context: Context,
    private val cloudflareAccessHeaderProvider: CloudflareAccessHeaderProvider,
) : CoilImageRequestBuilder {

    override fun create(data: Any?): ImageRequest.Builder {
        return ImageRequest.Builder(context).apply {
            data(data)

            // Only String data receives headers, while a Uri, File or other data is loaded without
            // them.
            if (data is String) {
                val headers = cloudflareAccessHeaderProvider.getAccessHeaders(
                    url = Uri.parse(data).toString(),
                    cookies = emptyMap(),
                )

                headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
            }
        }
    }
}
