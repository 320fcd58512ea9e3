/*
 * Wraps Material 3 AlertDialog in the app theme. Title and text slots get themed text styles,
 * while shape, container color and tonal elevation are fixed here rather than exposed as
 * parameters. All other arguments pass straight through.
 */
package com.valvabex.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafAlertDialog(
	onDismissRequest : () -> Unit,
	confirmButton    : @Composable () -> Unit,
	modifier         : Modifier = Modifier,
	dismissButton    : @Composable (() -> Unit)?   = null,
	icon             : @Composable (() -> Unit)?   = null,
	title            : (@Composable () -> Unit)?   = null,
	text             : @Composable (() -> Unit)?   = null,
	iconContentColor: Color = PafAlertDialogDefaults.iconContentColor,
	titleContentColor: Color = PafAlertDialogDefaults.titleContentColor,
	textContentColor : Color = PafAlertDialogDefaults.textContentColor,
	properties       : DialogProperties = DialogProperties(),
) {

	AlertDialog(
		onDismissRequest  = onDismissRequest,
		confirmButton     = confirmButton,
		modifier          = modifier,
		dismissButton     = dismissButton,
		icon              = icon,
		title             = title ?.let {{ ProvidePafTextStyle(PafTheme.typography.sectionTitle) { it() }}},
		text              = text  ?.let {{ ProvidePafTextStyle(PafTheme.typography.regular)      { it() }}},
		shape             = PafTheme.shapes.xl,
		containerColor    = PafAlertDialogDefaults.containerColor,
		iconContentColor  = iconContentColor,
		titleContentColor = titleContentColor,
		textContentColor  = textContentColor,
		tonalElevation    = 0.dp,
		properties        = properties,
	)
}
