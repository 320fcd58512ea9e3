/*
 * Renders the source-of-wealth choices inside one padded column. A semibold, placeholder-colored
 * instruction text comes first, followed by one SourceOfWealthRow per list item. The class holds
 * the list and the change-event callback, and its composable invoke builds the whole block.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList

internal class SourceOfWealthSuccessLambda(
    private val sourceOfWealth: ImmutableList<SourceOfWealth>,
    private val changeEvent: (SourceOfWealthChangeEvent) -> Unit,
) {
  @Composable
  operator fun invoke(columnScope: ColumnScope) {
    // Setting mergeDescendants to true with an empty block folds the instruction text and every
    // row into one semantics node, so accessibility services read the column as a single unit.
    Column(modifier = Modifier.padding(PafTheme.spacing.medium).semantics(mergeDescendants = true){},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
          PafText(pafTextOf(R.string.source_of_wealth_desc_apply),
              color = PafTheme.legacyColors.textPlaceholder,
              style = PafTheme.typography.regularSemibold,
              )
          // The horizontal padding is zero, so the rows line up with the instruction text above.
          // Only medium vertical spacing is added around the list.
          Column(modifier = Modifier.padding(horizontal = 0.dp,
              vertical = PafTheme.spacing.medium)
              ,
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start
              ) {
            // Rows render in list order, and every row receives the same changeEvent lambda. An
            // empty list shows only the instruction text.
            sourceOfWealth.forEach() { item ->
              SourceOfWealthRow(item, changeEvent)
            }

          }
        }
  }
}
