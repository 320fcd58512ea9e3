/*
 * Builds a PafScaffold with the secondary surface type, taking its two composable slots from
 * SourceOfFundsUiComposables.lambda15 and lambda16.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType

internal object SourceOfFundsUiLambda9 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The plain Modifier adds no size, padding or other layout change.
        PafScaffold(
            Modifier,
            SourceOfFundsUiComposables.lambda15,
            surfaceType = PafScaffoldSurfaceType.Secondary,
            content = SourceOfFundsUiComposables.lambda16,
        )
    }
}
