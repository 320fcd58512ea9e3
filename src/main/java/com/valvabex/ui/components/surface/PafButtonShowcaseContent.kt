/*
 * Lays out a fixed gallery of PafButton variants in a centered column with 16 dp padding and 8 dp
 * gaps. It covers four styles: the default (labelled Primary), Secondary, Error and Hero. Each
 * style gets three rows: plain, raised, then disabled. Every button is 300 dp wide and has an
 * empty click handler, so the column is only for looking at the variants.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle

/**
 * The repeated dp literals (16, 8, 300) are why the magic-number lint check is suppressed for this
 * function.
 */
@Composable
@Suppress("MagicNumber")
internal fun PafButtonShowcaseContent() {
	// Buttons
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// No style, elevation or enabled argument is passed, so this row shows PafButton's own
		// defaults as the baseline the other rows change.
		PafButton(onClick = {}, modifier = Modifier.width(300.dp)) { Text("Primary", fontWeight = FontWeight.Bold) }
		// Only this group is raised with the Floater elevation; the Secondary, Error and Hero
		// groups use Important for their raised row.
		PafButton(
			onClick = {},
			modifier = Modifier.width(300.dp),
			elevation = ShadowElevationStyle.Floater
		) { Text("Primary Floater", fontWeight = FontWeight.Bold) }
		// Passing enabled = false is what gives each group's third row its disabled look.
		PafButton(onClick = {}, modifier = Modifier.width(300.dp), enabled = false) { Text("Primary Disabled", fontWeight = FontWeight.Bold) }

		// From here each group passes one style to all three of its rows, so only elevation and
		// enabled differ within a group.
		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Secondary) { Text("Secondary", fontWeight = FontWeight.Bold) }
		PafButton(
			onClick = {},
			modifier = Modifier.width(300.dp),
			elevation = ShadowElevationStyle.Important,
			style = PafButtonStyle.Secondary
		) { Text("Secondary Important", fontWeight = FontWeight.Bold) }
		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Secondary, enabled = false) { Text("Secondary Disabled", fontWeight = FontWeight.Bold) }

		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Error) { Text("Error", fontWeight = FontWeight.Bold) }
		PafButton(
			onClick = {},
			modifier = Modifier.width(300.dp),
			elevation = ShadowElevationStyle.Important,
			style = PafButtonStyle.Error
		) { Text("Error Important", fontWeight = FontWeight.Bold) }
		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Error, enabled = false) { Text("Error Disabled", fontWeight = FontWeight.Bold) }

		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Hero) { Text("Hero", fontWeight = FontWeight.Bold) }
		PafButton(
			onClick = {},
			modifier = Modifier.width(300.dp),
			elevation = ShadowElevationStyle.Important,
			style = PafButtonStyle.Hero
		) { Text("Hero Important", fontWeight = FontWeight.Bold) }
		PafButton(onClick = {}, modifier = Modifier.width(300.dp), style = PafButtonStyle.Hero, enabled = false) { Text("Hero Disabled", fontWeight = FontWeight.Bold) }
	}
}
