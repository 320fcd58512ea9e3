/*
 * Implements a one-argument function type whose body is chosen by classId at construction. invoke
 * casts the stored capture and the incoming argument to the types the chosen target expects, then
 * forwards both. One class thus serves several callbacks in this feature.
 */
package com.valvabex.feature.requirementsourceofwealth

@Suppress("UNCHECKED_CAST")
class SourceOfWealthUiLambda6(
    private val capture: Any?,
    private val classId: Int,
) : (Any?) -> Unit {
  // classId selects which of the shared lambda bodies this instance runs
  public override fun invoke(p1: Any?) {
    // Any classId outside 0 to 8 takes the else branch, which needs a SourceOfWealthViewModel
    // capture and a SourceOfWealthChangeEvent argument. A wrong type throws ClassCastException at
    // the cast.
    when (classId) {
      0 -> sourceOfWealthChecked0(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      // Case 1 alone takes a String argument, and it passes that argument before the callback.
      1 -> sourceOfWealthTextChanged(p1 as String, capture as (SourceOfWealthChangeEvent) -> Unit)
      2 -> sourceOfWealthChecked2(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      3 -> sourceOfWealthChecked3(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      4 -> sourceOfWealthChecked4(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      5 -> sourceOfWealthChecked5(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      6 -> sourceOfWealthChecked6(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      7 -> sourceOfWealthChecked7(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      8 -> sourceOfWealthChecked8(capture as (SourceOfWealthChangeEvent) -> Unit, p1 as Boolean)
      else -> sourceOfWealthEvent(capture as SourceOfWealthViewModel, p1 as SourceOfWealthChangeEvent)
    }
  }
}
