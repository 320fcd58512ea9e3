/*
 * Renders a titled section whose header row shows or hides a flow of selectable tags, and limits
 * that flow to four lines until the user asks for more. PafCollapsibleTagList holds the header
 * toggle state and passes the items, selection, enabled flag and callbacks unchanged to the
 * private TagList. TagList keeps its own line limit and a flag for whether it has ever been
 * expanded. It feeds the limit to ContextualFlowRow through AnimatedContent and uses the row's
 * overflow indicators to show a show-more or show-less tag. Selection is not stored here: each tag
 * reports taps through onItemSelected, and the caller supplies the updated selectedItems.
 */
package com.valvabex.ui.components.list

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.R
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun <T> PafCollapsibleTagList(
  title: PafTextResource,
  items: ImmutableList<T>,
  selectedItems: ImmutableList<T>,
  enabled: Boolean,
  getName: (T) -> String,
  onItemSelected: (T) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Starts true, and the tag list below is visible while this flag is true, so the tags show on
  // first composition; a tap anywhere in the header row flips it.
  var isCollapsed by remember { mutableStateOf(true) }
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    Row(
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
      modifier =
        Modifier.fillMaxWidth().clickable(
          onClick = { isCollapsed = !isCollapsed },
        ),
    ) {
      PafText(
        text = title,
        style = PafTheme.typography.sectionTitle,
      )
      PafIcon(
        source =
          pafImageOf(
            if (isCollapsed) {
              // The up arrow is drawn while isCollapsed is true, which is also when the tag list
              // is visible.
              Icons.Filled.KeyboardArrowUp
            } else {
              Icons.Filled.KeyboardArrowDown
            },
          ),
        color = PafTheme.colors.dimmed(),
      )
    }
    AnimatedVisibility(visible = isCollapsed) {
      TagList(
        items = items,
        selectedItems = selectedItems,
        getName = getName,
        onItemSelected = onItemSelected,
        enabled = enabled,
      )
    }
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> TagList(
  items: ImmutableList<T>,
  selectedItems: ImmutableList<T>,
  enabled: Boolean,
  getName: (T) -> String,
  onItemSelected: (T) -> Unit,
) {
  // Line limit handed to the flow row: 4 at first, and Int.MAX_VALUE after a tap on show more,
  // which lets every item lay out.
  var currentMaxLines by remember { mutableIntStateOf(4) }
  // Stays false until the first tap on an indicator, so the show-less indicator stays hidden until
  // the user has expanded the list once.
  var hasBeenExpanded by remember { mutableStateOf(false) }
  // Shared body for both overflow indicators; the argument is true for the expand indicator and
  // false for the collapse one, and it picks both the label and the next line limit.
  val expandOrCollapseButton =
    @Composable { isCollapsed: Boolean ->
      Box(
        contentAlignment = Alignment.TopStart,
      ) {
        if (hasBeenExpanded || isCollapsed) {
          // If we already expanded to more than the minimum number of lines or we are "collapsed",
          // show the expand/collapse button.
          val setIsCollapsed =
            remember(isCollapsed) {
              {
                hasBeenExpanded = true
                // For example, tapping show more (isCollapsed true) sets the limit to
                // Int.MAX_VALUE, and tapping show less sets it back to 4. The lambda is remembered
                // per isCollapsed value, so it is rebuilt only when that argument changes.
                currentMaxLines = if (isCollapsed) Int.MAX_VALUE else 4
              }
            }
          PafTag(
            selected = false,
            enabled = enabled,
            style = ShadowElevationStyle.AlmostFlat,
            onClick = setIsCollapsed,
          ) {
            PafText(
              if (isCollapsed) {
                pafTextOf(R.string.collapsible_list_indicator_show_more)
              } else {
                pafTextOf(R.string.collapsible_list_indicator_show_less)
              },
              color = PafTheme.colors.sheetButtonTextForeground,
            )
          }
        }
      }
    }

  // Keyed on the line limit, so each change crossfades from the old flow layout to a newly laid
  // out one instead of resizing in place.
  AnimatedContent(
    targetState = currentMaxLines,
    transitionSpec = {
      fadeIn() togetherWith fadeOut()
    },
  ) { maxLines ->
    ContextualFlowRow(
      itemCount = items.size,
      horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
      overflow =
        ContextualFlowRowOverflow.expandOrCollapseIndicator(
          expandIndicator = { expandOrCollapseButton(true) },
          collapseIndicator = { expandOrCollapseButton(false) },
        ),
      maxLines = maxLines,
    ) { index ->
      val item = items[index]
      // Membership relies on equals for T and scans selectedItems once for every item rendered.
      val isSelected = selectedItems.contains(item)
      PafTag(
        selected = isSelected,
        enabled = enabled,
        onClick = {
          onItemSelected(item)
        },
        style = ShadowElevationStyle.AlmostFlat,
      ) {
        // The tag label is whatever the caller's getName returns for the item.
        PafText(pafTextOf(getName(item)))
      }
    }
  }
}
