/*
 * States emitted by the about-limits interactor, where Success carries the loaded markdown.
 */
package com.valvabex.domain.limits

import com.valvabex.core.id.PafMarkdown

sealed interface GetAboutLimitsInteractorState {
    data object Loading: GetAboutLimitsInteractorState
    data class Success(
        val about: PafMarkdown,
    ): GetAboutLimitsInteractorState
    data object Error: GetAboutLimitsInteractorState
}
