/*
 * A sealed result with three cases: no limit, a limit carrying a BigDecimal amount, or an error.
 */
package com.valvabex.data.limits.model.withdrawal

import java.math.BigDecimal

sealed interface GetWithdrawalLimits {
    data object NoLimit : GetWithdrawalLimits

    data class WithdrawalLimit(val amount: BigDecimal) : GetWithdrawalLimits
    data object Error: GetWithdrawalLimits
}
