/*
 * Adapts one untyped function to several typed handlers. The selector picks the handler, and the
 * argument is cast to the type that handler takes: DepositAccountUi for 0, DepositAmountUiEvent
 * for the odd selectors 1 to 7, and SwishUiEvent for 2, 4, 6 and anything above 7.
 */
package se.valvabex.casino.feature.deposit.amount

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class DepositSelectAmountUiEventMapper(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // An argument of the wrong type for the selector fails its cast with ClassCastException;
        // otherwise the handler's result is returned as is.
        return when (this.classId) {
            0 -> accountLambda(value as DepositAccountUi)
            1 -> selectAmountSectionContentPreviewEventSink(value as DepositAmountUiEvent)
            2 -> selectAmountSectionContentPreviewSwishEventSink(value as SwishUiEvent)
            3 -> selectAmountSectionErrorPreviewEventSink(value as DepositAmountUiEvent)
            4 -> selectAmountSectionErrorPreviewSwishEventSink(value as SwishUiEvent)
            5 -> selectAmountSectionSwishPreviewEventSink(value as DepositAmountUiEvent)
            6 -> selectAmountSectionSwishPreviewSwishEventSink(value as SwishUiEvent)
            7 -> selectAmountSectionWithAccountPreviewEventSink(value as DepositAmountUiEvent)
            else -> selectAmountSectionWithAccountPreviewSwishEventSink(value as SwishUiEvent)
        }
    }
}
