/*
 * Defines a closed set of two provider values, one of them UNKNOWN.
 */
package com.valvabex.data.pages.model

public enum class Provider {
    KAMBI,
    UNKNOWN
}
