/*
 * Renders the product group filter tags as one lazy list item. It reads the groups and the current
 * selection from the Success state. A tapped group goes back out through eventSink as
 * ProductGroupSelected, and the state decides what shows as selected.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.data.gaminghistory.model.ProductGroup
import se.valvabex.casino.feature.gaminghistory.components.ProductGroupTags

internal class GamingHistorySuccessProductGroupTags(
    private val uiState: GamingHistoryUiState.Success,
    private val eventSink: (GamingHistoryUiEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        val productGroups = uiState.productGroups
        val selectedProductGroup = uiState.selectedProductGroup
        // Keyed on eventSink alone, so the same callback instance is passed to ProductGroupTags
        // across recompositions until the sink changes.
        val onProductGroupSelected = remember(eventSink) {
            { productGroup: ProductGroup ->
                eventSink(GamingHistoryUiEvent.ProductGroupSelected(productGroup))
            }
        }
        ProductGroupTags(
            productsGroups = productGroups,
            selectedProductGroup = selectedProductGroup,
            onProductGroupSelected = onProductGroupSelected,
        )
    }
}
