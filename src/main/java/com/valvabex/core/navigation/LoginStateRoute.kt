/*
 * Models login progress: Idle until login finishes, then Complete carrying the resulting
 * AccessRequirements.
 */
package com.valvabex.core.navigation

import com.valvabex.core.storage.session.AccessRequirements

sealed interface LoginStateRoute {
    data object Idle : LoginStateRoute
    data class Complete(val requirements: AccessRequirements) : LoginStateRoute
}
