/*
 * Creates Coil image request builders for arbitrary image data.
 */
package com.valvabex.api.core

import coil.request.ImageRequest

interface CoilImageRequestBuilder {

    fun create(data: Any?): ImageRequest.Builder
}
