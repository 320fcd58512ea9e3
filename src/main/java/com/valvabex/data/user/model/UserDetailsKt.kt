/*
 * Maps a successful get-user reply to UserDetails. Names are copied as they are, while a null
 * email, phone or address part becomes an empty string.
 */
@file:JvmName("UserDetailsKt")

package com.valvabex.data.user.model

import com.valvabex.api.user.model.GetUserApiModel

internal fun GetUserApiModel.Success.mapToUserDetails() =
    UserDetails(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email.orEmpty(),
        phoneNumber = this.phoneNumber.orEmpty(),
        userAddress = UserAddress(
            street = this.address.street.orEmpty(),
            postalCode = this.address.postalCode.orEmpty(),
            city = this.address.city.orEmpty()
        )
    )
