/*
 * Renders an informational block as a title and a description, stacked top to bottom and
 * start-aligned inside medium padding. A large spacer separates the two.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.theme.PafTheme

@Composable
internal fun InformationalContentBody(
    infoTitle: PafTextResource,
    infoDescription: PafTextResource,
) {
    Column(modifier = Modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
          // The title gets heading semantics so accessibility services can jump to it. It uses the
          // placeholder color and semibold style, which sets it apart from the description.
          PafText(infoTitle,
              modifier = Modifier.semantics() {
            heading()
          },
              color = PafTheme.legacyColors.textPlaceholder,
              style = PafTheme.typography.regularSemibold,
              )
          Spacer(modifier = Modifier.height(PafTheme.spacing.large))
          // No color is passed here, so the description uses whatever PafText applies by default,
          // in regular style.
          PafText(infoDescription,
              style = PafTheme.typography.regular,
              )
        }
}
