/*
 * Models a video source, which at present can only be a URL, with pafVideoOf as its factory.
 */
package com.valvabex.ui.core

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PafVideoResource {
  data class Url(val url: String) : PafVideoResource
}

fun pafVideoOf(url: String): PafVideoResource.Url {
  return PafVideoResource.Url(url)
}
