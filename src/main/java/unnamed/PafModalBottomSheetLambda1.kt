/*
 * Supplies the bottom sheet's default drag handle as a reusable composable lambda.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.valvabex.ui.components.modal.PafBottomSheetDefaults

internal val PafModalBottomSheetLambda1: @Composable () -> Unit = {
    PafBottomSheetDefaults.DragHandle()
}
