/*
 * Serializes RiskApiModel by delegating to EnumDefaultSerializer over every entry, with UNKNOWN
 * given as its default.
 */
package com.valvabex.api.selftest.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object RiskSerializer :
    KSerializer<RiskApiModel> by EnumDefaultSerializer(
        RiskApiModel.entries,
        RiskApiModel.UNKNOWN,
    )
