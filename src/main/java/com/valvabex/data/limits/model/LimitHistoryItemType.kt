/*
 * Classifies a limit history entry as initial, increase, decrease, equal or unknown.
 */
package com.valvabex.data.limits.model

public enum class LimitHistoryItemType {
    INITIAL,
    INCREASE,
    DECREASE,
    EQUAL,
    UNKNOWN,
}
