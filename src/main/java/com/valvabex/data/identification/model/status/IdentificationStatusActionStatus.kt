/*
 * Constant names must match the API status names, because the mapper resolves them with valueOf.
 */
package com.valvabex.data.identification.model.status

enum class IdentificationStatusActionStatus {
    IN_PROGRESS,
    REJECTED,
    REQUIRED,
    UNKNOWN,
}
