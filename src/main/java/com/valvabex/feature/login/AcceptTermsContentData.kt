package com.valvabex.feature.login

/**
 * Pairs the accept and reject callbacks with the terms ticket.
 */
data class AcceptTermsContentData(
    /**
     * Callback when terms are accepted and saved
     */
    val onTermsIsAcceptedAndSaved: () -> Unit,
    /**
     * Callback when terms are rejected
     */
    val onTermsRejected: () -> Unit,
    val acceptTermsTicket: String,
)
