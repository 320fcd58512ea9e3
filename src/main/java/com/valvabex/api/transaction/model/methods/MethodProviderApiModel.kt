/*
 * Lists the method providers the API model recognises. The with argument routes every property of
 * this type through MethodProviderApiModelSerializer instead of the plugin's generated enum
 * serializer.
 */
package com.valvabex.api.transaction.model.methods

import kotlinx.serialization.Serializable

/**
 * Known method providers
 */
@Serializable(with = MethodProviderApiModelSerializer::class)
enum class MethodProviderApiModel {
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
    TRUSTLY,
    HANDELSBANKEN,
    SAASTOPANKKI,
    SPANKKI,
    SWISH,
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
    CARD,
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
     * Kept as a separate constant so the serializer can pass it to its delegate as the default;
     * entries still contains it.
     */
    UNKNOWN
}
