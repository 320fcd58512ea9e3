/*
 * Submitting source-of-wealth answers yields only success or error, with no payload.
 */
package com.valvabex.data.identification.model.sourceofwealth

sealed interface UpdateSourceOfWealthStatus {
    data object Success : UpdateSourceOfWealthStatus
    data object Error : UpdateSourceOfWealthStatus
}
