/*
 * An AmountValidator whose selector picks one of four amount checks: isValidAmount0 to
 * isValidAmount2 for 0 to 2, and isValidAmount3 for any other value.
 */
package se.valvabex.casino.feature.deposit.amount

import java.math.BigDecimal

class DepositSelectAmountUiValidator(private val classId: Int) : AmountValidator {
    override fun invoke(decimal: BigDecimal): Boolean {
        return when (this.classId) {
            0 -> isValidAmount0(decimal)
            1 -> isValidAmount1(decimal)
            2 -> isValidAmount2(decimal)
            else -> isValidAmount3(decimal)
        }
    }
}
