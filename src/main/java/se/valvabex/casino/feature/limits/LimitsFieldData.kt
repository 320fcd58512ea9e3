/*
 * Bundles one limit field's editable text with its allowed range and the error, status and
 * remaining texts shown beside it.
 */
package se.valvabex.casino.feature.limits

import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import java.math.BigDecimal

/**
 * Unset boundaries default to zero up to Double.MAX_VALUE.
 */
data class LimitsFieldData(
    val input: TextFieldState,
    val boundaries: LimitBoundaries = LimitBoundaries(BigDecimal.ZERO, BigDecimal(Double.MAX_VALUE.toString()), false),
    val error: PafTextResource = emptyPafText(),
    val status: PafTextResource = emptyPafText(),
    val remaining: PafTextResource = emptyPafText(),
)
