/*
 * Maps an integer id to one fixed preview callback and runs it, so a single class can stand in for
 * many no-argument lambdas.
 */
package com.valvabex.feature.sourceoffunds

/** Dispatches the shared no-argument UI callbacks by id. */
internal class SourceOfFundsUiLambda2Dispatch(private val id: Int) : Function0<Any?> {
    /**
     * Ids 0 to 11 each pick one callback. Every other id, negatives included, falls to
     * SourceOfFundsUiLambda27, and that call's return value is passed back unchanged.
     */
    override fun invoke(): Any? = when (id) {
        0 -> SourceOfFundsUiLambda12.onPreviewAction()
        1 -> SourceOfFundsCompleteLambda2.onPreviewAction()
        2 -> SourceOfFundsCompleteLambda3.onPreviewAction()
        3 -> SourceOfFundsUiLambda3.onPreviewAction()
        4 -> SourceOfFundsUiLambda6.onPreviewAction()
        5 -> SourceOfFundsUiLambda8.onPreviewAction()
        6 -> SourceOfFundsUiLambda11.onPreviewAction()
        7 -> SourceOfFundsUiLambda14.onPreviewAction()
        8 -> SourceOfFundsUiLambda17.onPreviewAction()
        9 -> SourceOfFundsUiLambda19.onPreviewAction()
        10 -> SourceOfFundsUiLambda22.onPreviewAction()
        11 -> SourceOfFundsUiLambda24.onPreviewAction()
        else -> SourceOfFundsUiLambda27.onPreviewAction()
    }
}
