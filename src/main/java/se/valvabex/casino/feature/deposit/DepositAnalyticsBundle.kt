/*
 * Pairs an optional provider name with a deposit flow step, each carrying a string code from "-1"
 * to "3".
 */
package se.valvabex.casino.feature.deposit

data class DepositAnalyticsBundle(
    val provider: String? = null,
    val flowStep: FlowStep
) {
    enum class FlowStep(val step: String) {
        INIT("-1"),
        DEPOSIT_REQUIREMENT("0"),
        SELECT_AMOUNT("1"),
        SELECT_METHOD("2"),
        EXECUTING_TRANSACTION("3");
    }
}
