/*
 * Lists the states of the startup check. Idle is only the initial value, and the other three are
 * the possible results of checkConditions.
 */
package se.valvabex.casino

sealed interface PafConditionRequirement {
    data object Idle : PafConditionRequirement

    data object Complete : PafConditionRequirement
    data object InvalidAppVersion : PafConditionRequirement
    data object CriticalError : PafConditionRequirement
}
