/*
 * Holds a composable lambda that takes a ProductGroup and shows its localized label as PafText,
 * using the resource id from toLocalizedStringResource.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.runtime.Composable
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.gaminghistory.toLocalizedStringResource

object `ComposableSingletons$ProductGroupTagsKt` {
    /**
     * The lambda uses only its parameter, so one instance serves every group.
     */
    internal val `lambda-1`: @Composable (ProductGroup) -> Unit = { productGroup ->
        PafText(productGroup.toLocalizedStringResource().pafTextOf())
    }
}
