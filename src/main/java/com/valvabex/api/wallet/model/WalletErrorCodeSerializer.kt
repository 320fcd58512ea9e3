package com.valvabex.api.wallet.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

// Falls back to UNKNOWN for codes not listed in the enum.
object WalletErrorCodeSerializer : KSerializer<WalletErrorCodeApiModel> by
EnumDefaultSerializer(
    WalletErrorCodeApiModel.entries,
    WalletErrorCodeApiModel.UNKNOWN
)
