/*
 * Carries a URL and a headers map into a callback that receives a WebViewNavigator. invoke casts
 * its argument, then uses the flag to load the URL through one of four loader functions: deposit
 * iframe, deposit card frame, withdrawal iframe or withdrawal card frame.
 */
package se.valvabex.casino.feature.deposit.provider

import com.valvabex.core.web.WebViewNavigator
import kotlinx.collections.immutable.ImmutableMap
import se.valvabex.casino.feature.withdrawal.provider.loadWithdrawalCardFrameUrl
import se.valvabex.casino.feature.withdrawal.provider.loadWithdrawalIframeUrl

// Shared by the deposit and withdrawal screens; `$flags` picks which navigator callback runs.
class DepositProviderUiKtExternalSyntheticLambda7(url: String, headers: ImmutableMap<*, *>, flags: Int) : Function1<Any?, Any?> {

    private val `$flags`: Int = flags
    private val url: String = url
    private val headers: ImmutableMap<*, *> = headers

    override fun invoke(p1: Any?): Any {
        // A non-navigator argument throws ClassCastException here, before any loader runs.
        val navigator: WebViewNavigator = p1 as WebViewNavigator
        when (this.`$flags`) {
            0 -> {
                return loadIframeUrl(this.url, this.headers, navigator)
            }
            1 -> {
                return loadCardFrameUrl(this.url, this.headers, navigator)
            }
            2 -> {
                return loadWithdrawalIframeUrl(this.url, this.headers, navigator)
            }
            else -> {
                // Flag 3 and any value outside 0 to 2 reach this branch.
                return loadWithdrawalCardFrameUrl(this.url, this.headers, navigator)
            }
        }
    }
}
