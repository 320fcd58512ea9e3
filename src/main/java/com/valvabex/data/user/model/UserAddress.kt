/*
 * A postal address, kept in plain text inside UserDetails.
 */
package com.valvabex.data.user.model

data class UserAddress(
    val street: String,
    val city: String,
    val postalCode: String
)
