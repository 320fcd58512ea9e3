/*
 * Holds a signed-in player's identity and deposit flag; email is optional.
 */
package com.valvabex.data.login.model

data class Player(
    val email: String? = null,
    val fullName: String,
    val hasMadeDeposit: Boolean,
    val externalId: String,
)
