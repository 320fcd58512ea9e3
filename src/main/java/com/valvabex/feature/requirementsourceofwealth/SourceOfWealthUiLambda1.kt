package com.valvabex.feature.requirementsourceofwealth

@Suppress("UNCHECKED_CAST")
class SourceOfWealthUiLambda1(
    private val function: Function<*>,
    private val classId: Int,
) : () -> Unit {
  // classId selects which of the shared lambda bodies this instance runs
  public override fun invoke() {
    // Any classId other than 0 or 1 runs the dismiss path, so function must then be a () -> Unit.
    when (classId) {
      0 -> sourceOfWealthPrimaryCallback(function as (SourceOfWealthUiEvent) -> Unit)
      1 -> sourceOfWealthSecondaryCallback(function as (SourceOfWealthUiEvent) -> Unit)
      else -> sourceOfWealthDismissCallback(function as () -> Unit)
    }
  }
}
