/*
 * Shows a Material3 modal bottom sheet with app-wide defaults for color, shape, insets, drag
 * handle and scrim. Content is composed with LocalSurface set to SHEET, and the sheet is offset
 * downward by the height read from LocalPafComplianceBarSettings.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.LocalPafComplianceBarSettings
import com.valvabex.ui.components.modal.PafBottomSheetDefaults
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafBottomSheetSurfaceDefaults
import com.valvabex.ui.theme.ColorSurface
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.LocalSurface
import com.valvabex.ui.theme.color.contentColorFor

/**
 * Defaults are evaluated in parameter order, so contentColor follows containerColor: passing only
 * a new containerColor also changes the default content color. The default sheetState skips the
 * partially expanded state, so the sheet moves only between hidden and fully expanded.
 * contentWindowInsets is a composable lambda, so the insets are read inside the sheet's
 * composition.
 */
@Composable
fun PafModalBottomSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  containerColor: Color = PafTheme.legacyColors.backgroundGrouped,
  contentColor: Color = contentColorFor(containerColor),
  sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  sheetMaxWidth: Dp = PafBottomSheetDefaults.SheetMaxWidth,
  shadowElevationStyle: ShadowElevationStyle = ShadowElevationStyle.Important,
  dragHandle: @Composable () -> Unit = PafModalBottomSheetLambda1,
  contentWindowInsets:
      @Composable
      () -> WindowInsets =
      { PafBottomSheetDefaults.windowInsets },
  properties: ModalBottomSheetProperties = PafBottomSheetDefaults.properties,
  scrimColor: Color = PafBottomSheetDefaults.ScrimColor,
  content: @Composable ColumnScope.() -> Unit,
) {
  // Content inside the sheet reads LocalSurface as SHEET, so surface-dependent styling resolves
  // for a sheet.
  CompositionLocalProvider(LocalSurface provides ColorSurface.SHEET) {
    // The caller's modifier is applied first and the top padding is appended after it. A
    // tonalElevation of zero keeps Material3 from blending a tonal tint into containerColor, so
    // the sheet shows the exact color that was passed.
    ModalBottomSheet(
      onDismissRequest = onDismissRequest,
      // keep the sheet below the compliance bar
      modifier = modifier.padding(top = LocalPafComplianceBarSettings.current.height),
      sheetState = sheetState,
      sheetMaxWidth = sheetMaxWidth,
      shape = PafBottomSheetSurfaceDefaults.shape,
      containerColor = containerColor,
      contentColor = contentColor,
      tonalElevation = 0.dp,
      scrimColor = scrimColor,
      dragHandle = dragHandle,
      contentWindowInsets = contentWindowInsets,
      content = content,
    )
  }
}
