package com.valvabex.core.navigation.modal

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * A state wrapper for [PafBottomSheetNavigator]
 *
 * @property currentValue the current value of modal bottomSheet state.
 * @property targetValue the target value of modal bottomSheet state
 * @property isVisible whether the modal bottom sheet is visible or not
 */
class BottomSheetNavigatorSheetState(
    private val sheetState: SheetState,
) {
    /**
     * the current value of modal bottomSheet state.
     */
    val currentValue: SheetValue get() = sheetState.currentValue

    /**
     * the target value of modal bottomSheet state
     */
    val targetValue: SheetValue get() = sheetState.targetValue

    /**
     * whether the modal bottom sheet is visible or not
     */
    val isVisible: Boolean get() = sheetState.isVisible
}
