/*
 * Four period choices: week, month, ninety days, year.
 */
package com.valvabex.api.history.model.financial

enum class PeriodApiModel {
    WEEK,
    MONTH,
    DAYS_90,
    YEAR,
}
