/*
 * Maps each launch error code to a PafTextResource built with pafTextOf from a string resource.
 */
package com.valvabex.data.games.model

import com.valvabex.data.gamesApi.R
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

enum class GameLaunchErrorCode(val text: PafTextResource) {
    BLOCKED(pafTextOf(R.string.error_blocked)),
    /**
     * Shares the BLOCKED string resource, so these two codes carry identical text.
     */
    GEO_BLOCKED(pafTextOf(R.string.error_blocked)),
    MAINTENANCE(pafTextOf(R.string.error_maintenance)),
    NICKNAME_MISSING(pafTextOf(R.string.error_nickname_required)),
    ACTIVE_GAMING_FREEZE(pafTextOf(R.string.error_gaming_freeze)),
    UNKNOWN(pafTextOf(R.string.error_unknown_title))
}
