/*
 * A user's profile: names, contact details and a nested address.
 */
package com.valvabex.data.user.model

data class UserDetails(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
    val userAddress: UserAddress
)
