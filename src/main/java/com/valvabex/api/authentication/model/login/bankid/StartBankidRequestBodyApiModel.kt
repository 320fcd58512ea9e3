/*
 * Request body that starts BankID and carries only the chosen flow.
 */
package com.valvabex.api.authentication.model.login.bankid

import kotlinx.serialization.Serializable

@Serializable
data class StartBankidRequestBodyApiModel(
    val flow: BankidFlowApiModel,
)
