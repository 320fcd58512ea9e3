/*
 * The outcome of fetching user details: the details or the failure reasons.
 */
package com.valvabex.data.user.model

sealed interface GetUserDetails {
    data class Success(val userDetails: UserDetails) : GetUserDetails
    data class Fail(val errors: List<UserDetailsError>) : GetUserDetails
}
