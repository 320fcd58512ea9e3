/*
 * Why a user-details request failed: a bad address field, or UNKNOWN.
 */
package com.valvabex.data.user.model

enum class UserDetailsError {
    INVALID_POSTAL_CODE,
    INVALID_STREET,
    INVALID_CITY,
    UNKNOWN
}
