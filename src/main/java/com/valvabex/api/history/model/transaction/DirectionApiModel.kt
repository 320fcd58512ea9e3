/*
 * Plain two-value enum that, unlike its sibling enums, names no custom serializer.
 */
package com.valvabex.api.history.model.transaction

enum class DirectionApiModel {
    DEPOSIT,
    WITHDRAWAL
}
