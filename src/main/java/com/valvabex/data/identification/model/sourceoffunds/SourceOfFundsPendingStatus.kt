/*
 * States of a pending source-of-funds check, including an UNKNOWN value.
 */
package com.valvabex.data.identification.model.sourceoffunds

enum class SourceOfFundsPendingStatus {
    IN_PROGRESS,
    REQUIRED,
    REJECTED,
    UNKNOWN,
}
