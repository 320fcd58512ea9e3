/*
 * Lists the deposit requirement cases as a sealed interface, so a when over them can be checked
 * for exhaustiveness.
 */
package com.valvabex.data.transaction.model.requirements

sealed interface DepositRequirement {
    /**
     * Each case is a data object: one shared instance, compared by identity and printed by its
     * name.
     */
    data object Unknown : DepositRequirement
    data object SourceOfFundsBlock : DepositRequirement
    data object SourceOfWealthBlock : DepositRequirement
    data object SourceOfFundsRequired : DepositRequirement
    data object SourceOfWealthRequired : DepositRequirement
    data object SetDepositLimits : DepositRequirement
    data object DepositLimitReached : DepositRequirement
    data object AllCategoriesFrozen : DepositRequirement
}
