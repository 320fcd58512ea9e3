/*
 * Factory object that builds a new PafNestedScrollWebView for the given Context on each call and
 * keeps no state.
 */
package se.valvabex.casino.feature.deposit.provider

import android.content.Context
import com.valvabex.core.web.PafNestedScrollWebView

internal object CardFrameContentWebViewFactory : (Context) -> PafNestedScrollWebView {

    override fun invoke(context: Context): PafNestedScrollWebView {
        return PafNestedScrollWebView(context)
    }
}
