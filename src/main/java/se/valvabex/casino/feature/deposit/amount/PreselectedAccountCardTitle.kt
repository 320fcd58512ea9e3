/*
 * Composable content that shows the preselected account's title as text, using the provider's
 * display name when the title is empty.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.isEmpty

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class PreselectedAccountCardTitle(private val account: DepositAccountUi) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the changed bits show no relevant change and the composer can
        // skip, which keeps the text already shown.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-715314985, changed, -1, "se.valvabex.casino.feature.deposit.amount.PreselectedAccountCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositSelectAmountUi.kt:319)")
            }
            // Falls back to the provider name when the account has no title
            val title = if (isEmpty(this.account.getTitle(), composer, 0)) {
                this.account.getProvider().getDisplayName()
            } else {
                this.account.getTitle()
            }
            // Only the chosen label is supplied; the remaining PafText arguments are passed as
            // fixed values, and the title accessor is read a second time on the non-empty branch.
            PafText(title, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
