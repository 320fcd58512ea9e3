/*
 * The editable user fields, kept flat, with the address parts alongside the phone.
 */
package com.valvabex.data.user.model

data class UpdatedUserDetails(
    val phoneNumber: String,
    val street: String,
    val postalCode: String,
    val city: String
)
