/*
 * Maps user updates to and from the API: local edits become a request with a nested address, and a
 * success reply becomes UserDetails. Names pass straight through.
 */
@file:JvmName("UpdatedUserDetailsKt")

package com.valvabex.data.user.model

import com.valvabex.api.user.model.UpdateUserApiModel
import com.valvabex.api.user.model.UpdateUserRequestModel
import com.valvabex.api.user.model.UserAddressApiModel

internal fun UpdatedUserDetails.mapToRequestModel() =
    UpdateUserRequestModel(
        phoneNumber = this.phoneNumber,
        userAddress = UserAddressApiModel(
            postalCode = this.postalCode,
            city = this.city,
            street = this.street
        )
    )

/**
 * orEmpty turns each null email, phone or address part into an empty string, so UserDetails holds
 * no nulls there.
 */
internal fun UpdateUserApiModel.Success.mapToUserDetails() =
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
