/*
 * Checks how the deposit amount view model judges an entered amount against a deposit method's
 * 100..5000 range and a daily deposit limit. Its three repositories are reflection proxies with
 * fixed answers. viewModel builds the model and idles the main looper, so limits, methods and
 * wallet have loaded before any check. check then sets an amount and reads back the support text
 * and the submit flag as one pair, which each assertion compares with an expected pair.
 */
package se.valvabex.casino.feature.deposit.amount

import android.app.Application
import android.os.Looper
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.transaction.DepositRepository
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import com.valvabex.data.wallet.WalletRepository
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.data.wallet.model.WalletTurnover
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.valvabex.casino.feature.deposit.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositAmountRulesTest {

    /** A repository that answers only the named (suspend) calls, at once. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("unexpected call ${method.name}")
        } as T

    /** A method of 100..5000 and a daily deposit limit with [remaining] left (null: no limit). */
    private fun viewModel(remaining: Int?): DepositAmountViewModel {
        // The two BigDecimal bounds, 100 and 5000, are the minimum and maximum that the expected
        // messages below quote.
        val method = DepositMethod(
            TransactionMethodGateway.PIQ, TransactionMethodType.MOBILE, TransactionMethodProvider.SWISH,
            emptyList(), BigDecimal(100), BigDecimal(5000), true, null,
        )
        // A null remaining passes a null remainingAmount; the unlimited case expects this to leave
        // the method's 5000 as the only cap.
        val limits = Limits.generate { Limit.createWith<DepositQueued>(remainingAmount = remaining?.let(::BigDecimal)) }
        val wallet = WalletStatus.Success(BigDecimal(50), BigDecimal(50), BigDecimal.ZERO, WalletTurnover(null, null))
        // Each proxy answers only the listed method names and fails on any other call. A suspend
        // call that returns its value at once completes without suspending, so the fixed answers
        // arrive synchronously. The idle runs the loading work queued on the main looper.
        return DepositAmountViewModel(
            answering<LimitsRepository>("getDepositLimits" to limits),
            answering<DepositRepository>("getDepositMethods" to listOf(method)),
            answering<WalletRepository>("getWallet" to wallet),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Reads the state right after updateAmount, with no idling, so the test expects validation to
     * update the state synchronously.
     */
    private fun DepositAmountViewModel.check(amount: Int) =
        updateAmount(BigDecimal(amount)).let { depositAmountUiState.value.let { it.supportAmountText to it.submitEnabled } }

    @Test
    fun `an amount over the deposit limit or the method maximum or under the minimum shows its message and cannot be sent`() {
        val limited = viewModel(remaining = 300)
        // The expected cap is the limit's remaining 300, not the method's 5000.
        assertEquals(BigDecimal(300), limited.depositAmountUiState.value.maxAllowedAmount)
        // 400 is over the 300 cap, so the limit-specific maximum message quoting 300 is expected,
        // with submit off.
        assertEquals(
            pafTextOf(R.string.deposit_limit_amount_requirement_maximum, BigDecimal(300).pafFormatCurrency()) to false,
            limited.check(400),
        )
        assertEquals(
            pafTextOf(R.string.deposit_amount_requirement_minimum, BigDecimal(100).pafFormatCurrency()) to false,
            limited.check(50),
        )
        // 300 equals the cap and is accepted: the bound is inclusive, giving empty text and submit
        // on.
        assertEquals(emptyPafText() to true, limited.check(300))

        val unlimited = viewModel(remaining = null)
        // With no limit, 6000 over the method's 5000 gives the general maximum message, not the
        // limit one.
        assertEquals(
            pafTextOf(R.string.deposit_amount_requirement_maximum, BigDecimal(5000).pafFormatCurrency()) to false,
            unlimited.check(6000),
        )
    }
}
