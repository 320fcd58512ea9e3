/*
 * Lists the risk levels NONE, LOW, MEDIUM and HIGH, plus a separate UNKNOWN value.
 */
package com.valvabex.data.selftest.model

enum class Risk {
    NONE, LOW, MEDIUM, HIGH, UNKNOWN
}
