/*
 * Selectable time spans, with sortedPeriods listing them in reverse of declaration order.
 */
package com.valvabex.data.history.model.financial

enum class Period {
    WEEK,
    MONTH,
    DAYS_90,
    YEAR;

    companion object {
        val sortedPeriods = listOf(YEAR, DAYS_90, MONTH, WEEK)
    }
}
