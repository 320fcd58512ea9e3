/*
 * Maps each Period to its label string resource. The when has no else, so a new Period constant
 * will not compile until it is mapped.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.annotation.StringRes
import com.valvabex.data.history.model.financial.Period

@StringRes
fun Period.toLocalizedStringResource(): Int = when (this) {
    Period.WEEK -> R.string.label_period_week
    Period.MONTH -> R.string.label_period_month
    Period.DAYS_90 -> R.string.label_period_days_90
    Period.YEAR -> R.string.label_period_year
}
