package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class SourceOfWealthUiLambda4(
    private val classId: Int,
) : (Any?) -> Unit {
  // classId selects which of the shared lambda bodies this instance runs
  public override fun invoke(`it`: Any?) {
    // Every branch casts it to a fixed type, so an argument that does not match this classId
    // throws ClassCastException.
    when (classId) {
      0 -> sourceOfWealthSemantics(`it` as SemanticsPropertyReceiver)
      1 -> sourceOfWealthEventCallback(`it` as SourceOfWealthUiEvent)
      2 -> sourceOfWealthChangeEventCallback(`it` as SourceOfWealthChangeEvent)
      // Marks the node as a heading so screen readers can announce it and jump to it.
      3 -> (`it` as SemanticsPropertyReceiver).heading()
      // Merged semantics without extra properties
      4 -> `it` as SemanticsPropertyReceiver
      else -> sourceOfWealthDefaultSemantics(`it` as SemanticsPropertyReceiver)
    }
  }
}
