/*
 * Puts several function bodies behind a single (Any?) -> Any? type. The id fixed at construction
 * picks which body runs. The single argument is cast to the parameter type that body expects.
 */
package com.valvabex.feature.game

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavOptions
import com.valvabex.api.core.cloudflare.ThumbnailResize

// Dispatches to the lambda selected by id.
class GameScreenSyntheticLambda(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (id) {
        0 -> (p0 as AnimatedContentTransitionScope<GameUiState>).uiContentTransition()
        1 -> GameNavGraphBuilderComposableSingletons.lambda1(p0 as NavOptions.Builder)
        2 -> GameScreenComposableSingletons6.lambda2(p0 as ThumbnailResize)
        3 -> GameScreenComposableSingletons6.lambda3(p0 as ThumbnailResize)
        4 -> GameScreenComposableSingletons6.lambda4(p0 as ThumbnailResize)
        5 -> GameScreenComposableSingletons6.lambda5(p0 as ThumbnailResize)
        6 -> GameScreenComposableSingletons6.lambda6(p0 as ThumbnailResize)
        7 -> GameScreenComposableSingletons6.lambda7(p0 as ThumbnailResize)
        8 -> GameScreenComposableSingletons6.lambda8(p0 as GameUiEvent)
        9 -> GameScreenComposableSingletons8.lambda9(p0 as GameUiEvent)
        10 -> GameScreenComposableSingletons10.lambda10(p0 as GameUiEvent)
        else -> stateName(p0 as GameUiState)
    }
}
