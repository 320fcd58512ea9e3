/*
 * Five withdrawal requirement cases in the same sealed pattern, so a when over them needs no else
 * branch.
 */
package com.valvabex.data.transaction.model.requirements

sealed interface WithdrawalRequirement {
    data object Unknown : WithdrawalRequirement
    data object SourceOfWealthRequired : WithdrawalRequirement
    data object SourceOfFundsRequired : WithdrawalRequirement
    data object SourceOfFundsBlock : WithdrawalRequirement
    data object VerifyEmailRequirement : WithdrawalRequirement
}
