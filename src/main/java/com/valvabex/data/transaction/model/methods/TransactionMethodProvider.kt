/*
 * Enumerates payment providers, each carrying a display-name text resource and a logo image
 * resource.
 */
package com.valvabex.data.transaction.model.methods

import com.valvabex.core.resources.R
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

/**
 * Both parameters have defaults: an empty text and the generic ic_logo drawable, so a provider
 * declared without arguments gets no name and that logo.
 */
enum class TransactionMethodProvider(val displayName: PafTextResource = emptyPafText(), val logo: PafImageResource = pafImageOf(R.drawable.ic_logo)) {
    ALANDSBANKEN,
    AKTIA,
    APPLEPAY,
    APLAUZ,
    BANK,
    BRITE,
    BIZUM,
    DANSKEBANK,
    OPCORPIBAN,
    BANKIBAN,
    /**
     * This is one of three providers with its own name string and logo drawable; the others use
     * the defaults.
     */
    TRUSTLY(pafTextOf(R.string.provider_trustly), pafImageOf(R.drawable.logo_trustly)),
    HANDELSBANKEN,
    SAASTOPANKKI,
    SPANKKI,
    SWISH(pafTextOf(R.string.provider_swish), pafImageOf(R.drawable.logo_swish)),
    SIIRTO,
    SKRILL,
    NETELLER,
    NORDEA,
    OMASAASTOPANKKI,
    POPPANKKI,
    PAYPAL,
    PAYSAFECARD,
    MOBILEPAY,
    OP,
    CARD(pafTextOf(R.string.provider_card), pafImageOf(R.drawable.logo_credit_cards)),
    MUCHBETTER,
    SWEDBANK,
    SWEDBANKEXPRESS,
    SEB,
    CITADELE,
    COOP,
    LHV,
    LUMINOR,
    NEOPAY,
    POSTFINANCE_CARD,
    POSTFINANCE_E_FINANCE,
    POSTFINANCE_PAY,
    TWINT,
    YAPEAL,
    WEBREDIRECT_GENERIC,
    REVOLUT,
    PAYSERA,
    WISE,
    /**
     * UNKNOWN also takes the default name and logo.
     */
    UNKNOWN;
}
