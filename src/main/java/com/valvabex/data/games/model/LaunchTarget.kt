/*
 * Either the plain Game object, or Betting with a fragment and page slug.
 */
package com.valvabex.data.games.model

import com.valvabex.core.id.PageSlug

sealed interface LaunchTarget {
    data object Game : LaunchTarget

    data class Betting(val fragment: String, val pageSlug: PageSlug) : LaunchTarget
}
