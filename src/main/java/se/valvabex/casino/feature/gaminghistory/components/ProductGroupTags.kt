/*
 * Shows the product groups as selectable tags, marks the given group as selected and passes a
 * tapped group straight on to the caller.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.ui.components.list.PafSelectableTagGroup
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds no selection state of its own: the selection shown is whatever the caller passes as
 * selectedProductGroup, so the caller must store the group it receives and pass it back.
 */
@Composable
fun ProductGroupTags(
    productsGroups: ImmutableList<ProductGroup>,
    selectedProductGroup: ProductGroup,
    onProductGroupSelected: (ProductGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each tag is labelled by its localized name; horizontal padding uses the theme's xxl spacing.
    PafSelectableTagGroup(
        modifier = modifier,
        tags = productsGroups,
        content = `ComposableSingletons$ProductGroupTagsKt`.`lambda-1`,
        selectedTag = selectedProductGroup,
        onTagSelected = onProductGroupSelected,
        contentPadding = PaddingValues(horizontal = PafTheme.spacing.xxl),
    )
}
