/*
 * Overview result: Success has the last-year amount and an optional last login; Fail has no data.
 */
package com.valvabex.data.gamingoverview.model

import java.math.BigDecimal

import kotlinx.datetime.Instant

sealed interface GamingOverview {

    data class Success(val lastYear: BigDecimal,
                       val lastLogin: Instant?,
    ) : GamingOverview

    data object Fail : GamingOverview
}
