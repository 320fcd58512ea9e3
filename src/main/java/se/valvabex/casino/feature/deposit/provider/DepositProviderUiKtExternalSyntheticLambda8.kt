/*
 * Single-parameter callback whose stored flag decides both how its argument is cast and which
 * handler receives it. Flag 0 and any value outside 1 to 3 expect a WebView; flags 1 to 3 expect a
 * DepositProviderUiEvent passed to onEvent of three different singleton holders.
 */
package se.valvabex.casino.feature.deposit.provider

import android.webkit.WebView

// `$flags` picks which web view or preview event callback runs.
class DepositProviderUiKtExternalSyntheticLambda8(flags: Int) : Function1<Any?, Any?> {

    private val `$flags`: Int = flags

    /**
     * An argument that does not match the type the chosen flag expects throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (this.`$flags`) {
            0 -> {
                return handleIframeWebView(p1 as WebView)
            }
            1 -> {
                return ComposableSingletonsDepositProviderUiKt4.onEvent(
                    p1 as DepositProviderUiEvent
                )
            }
            2 -> {
                return ComposableSingletonsDepositProviderUiKt5.onEvent(
                    p1 as DepositProviderUiEvent
                )
            }
            3 -> {
                return ComposableSingletonsDepositProviderUiKt6.onEvent(
                    p1 as DepositProviderUiEvent
                )
            }
            else -> {
                return handleCardFrameWebView(p1 as WebView)
            }
        }
    }
}
