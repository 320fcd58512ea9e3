/*
 * A web view client whose only URL interceptor is the injected BankID scheme interceptor, passed
 * as a one-element set.
 */
package com.valvabex.feature.sourceoffunds.kreditz

import com.valvabex.core.web.AccompanistWebViewClient
import com.valvabex.core.web.WebviewUrlInterceptor

internal class KreditzWebViewClient(
    bankidUrlInterceptor: WebviewUrlInterceptor.BankidScheme,
) : AccompanistWebViewClient(setOf(bankidUrlInterceptor))
