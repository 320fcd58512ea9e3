/*
 * Builds five shared composable lambdas once, when the object is first used. Four take a
 * ColumnScope receiver and serve as card content. The fifth takes only composer and flags, and
 * lays out the cards that use the other four.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PafCardKt` {

    /**
     * Each integer is passed as the lambda's fixed key and false as its tracked flag; the cast
     * picks the three-argument form that matches the block.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        -153883736,
        false,
        ComposableSingletonsPafCard1
    ) as (ColumnScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        1220821713,
        false,
        ComposableSingletonsPafCard2
    ) as (ColumnScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        469272560,
        false,
        ComposableSingletonsPafCard3
    ) as (ColumnScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        -282276593,
        false,
        ComposableSingletonsPafCard4
    ) as (ColumnScope, Composer, Int) -> Unit

    /**
     * This cast drops the scope argument, matching the two-argument ComposableSingletonsPafCard5
     * block, which reads lambda_1 through lambda_4.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(
        584391521,
        false,
        ComposableSingletonsPafCard5
    ) as (Composer, Int) -> Unit

}
