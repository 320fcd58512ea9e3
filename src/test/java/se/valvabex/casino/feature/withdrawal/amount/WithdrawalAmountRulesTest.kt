/*
 * Checks how the withdrawal amount view model judges an amount against the wallet balance, a
 * personal withdrawal limit and a method's 100..5000 range. It uses the same proxy repositories as
 * the deposit test. viewModel builds the model and idles the main looper so loading ends before
 * checks. check validates an amount and returns the support text with the submit flag. A second
 * test covers an unknown wallet.
 */
package se.valvabex.casino.feature.withdrawal.amount

import android.app.Application
import android.os.Looper
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.withdrawal.GetWithdrawalLimits
import com.valvabex.data.transaction.WithdrawalRepository
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import com.valvabex.data.transaction.model.methods.WithdrawalMethod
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
import se.valvabex.casino.feature.withdrawal.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawalAmountRulesTest {

    /** A repository that answers only the named (suspend) calls, at once. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("unexpected call ${method.name}")
        } as T

    /** A method of 100..5000, the given balance and limit. */
    private fun viewModel(balance: Int, limit: GetWithdrawalLimits): WithdrawalAmountViewModel {
        // 100 and 5000 are the method bounds; the minimum message quotes the 100.
        val method = WithdrawalMethod(
            TransactionMethodGateway.PIQ, TransactionMethodType.MOBILE, TransactionMethodProvider.SWISH,
            emptyList(), BigDecimal(100), BigDecimal(5000), true, null,
        )
        // The same balance is passed for both of the first two amounts.
        val wallet = WalletStatus.Success(BigDecimal(balance), BigDecimal(balance), BigDecimal.ZERO, WalletTurnover(null, null))
        // Each proxy answers only its named call; any other call fails the test. The idle
        // completes the loading.
        return WithdrawalAmountViewModel(
            answering<LimitsRepository>("getWithdrawalLimits" to limit),
            answering<WithdrawalRepository>("getWithdrawalMethods" to listOf(method)),
            answering<WalletRepository>("getWallet" to wallet),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Reads the state right after validateAmount, so validation is expected to be synchronous.
     */
    private fun WithdrawalAmountViewModel.check(amount: Int) =
        validateAmount(BigDecimal(amount)).let { withdrawalAmountUiState.value.let { it.supportAmountText to it.submitEnabled } }

    @Test
    fun `an amount over the balance, the limit or under the method minimum shows its message and cannot be sent`() {
        val noLimit = viewModel(balance = 1200, limit = GetWithdrawalLimits.NoLimit)
        // With no limit, the expected cap is the 1200 balance, below the method's 5000.
        assertEquals(BigDecimal(1200), noLimit.withdrawalAmountUiState.value.maxAllowedAmount)
        // 1500 exceeds the 1200 balance, so the general maximum message quoting 1200 is expected,
        // with submit off.
        assertEquals(
            pafTextOf(R.string.withdrawal_amount_requirement_maximum, BigDecimal(1200).pafFormatCurrency()) to false,
            noLimit.check(1500),
        )
        assertEquals(
            pafTextOf(R.string.withdrawal_amount_requirement_minimum, BigDecimal(100).pafFormatCurrency()) to false,
            noLimit.check(50),
        )
        // An amount equal to the balance is accepted: the bound is inclusive.
        assertEquals(emptyPafText() to true, noLimit.check(1200))

        // The personal limit is reported before the balance.
        val limited = viewModel(balance = 1200, limit = GetWithdrawalLimits.WithdrawalLimit(BigDecimal(1000)))
        // 1100 passes the 1200 balance but exceeds the 1000 limit, so the limit message quoting
        // 1000 is expected.
        assertEquals(
            pafTextOf(R.string.withdrawal_limit_amount_requirement_maximum, BigDecimal(1000).pafFormatCurrency()) to false,
            limited.check(1100),
        )
    }

    @Test
    fun `an unknown wallet ends loading in the error state`() {
        // Built without the viewModel helper: no methods, and a wallet answer that is Unknown.
        val viewModel = WithdrawalAmountViewModel(
            answering<LimitsRepository>("getWithdrawalLimits" to GetWithdrawalLimits.NoLimit),
            answering<WithdrawalRepository>("getWithdrawalMethods" to emptyList<WithdrawalMethod>()),
            answering<WalletRepository>("getWallet" to WalletStatus.Unknown),
        )
        shadowOf(Looper.getMainLooper()).idle()
        // After loading, the test expects isLoading false and isError true.
        assertEquals(false to true, viewModel.withdrawalAmountUiState.value.let { it.isLoading to it.isError })
    }
}
