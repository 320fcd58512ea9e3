/*
 * Error codes for a limits error: invalid type, invalid value, or unknown.
 */
package com.valvabex.data.limits.model

public enum class LimitsErrorCode {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN,
}
