/*
 * Holds two composable lambdas built once when the object is first used, so every reader of
 * lambda_1 or lambda_2 gets the same shared instance around its block object.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PafButtonLoaderKt` {

    /**
     * The cast fixes the call shape as an AnimatedVisibilityScope receiver, then the composer and
     * change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (AnimatedVisibilityScope, Composer, Int) -> Unit = composableLambdaInstance(
        -1139234106,
        false,
        PafButtonLoaderLambda1
    ) as (AnimatedVisibilityScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        319200116,
        false,
        PafButtonLoaderLambda2
    ) as (Composer, Int) -> Unit

}
