/*
 * Tracks SDK initialization: Loading until setup settles on Success or Failed.
 */
package com.valvabex.core.customersupport

internal sealed interface CustomerSupportStatus {
    data object Failed : CustomerSupportStatus
    data object Loading : CustomerSupportStatus
    data object Success : CustomerSupportStatus
}
