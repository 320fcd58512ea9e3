/*
 * Holds one self-test question, identified by an integer id, with its text.
 */
package com.valvabex.data.selftest.model

data class Question(
    val id: Int,
    val text: String,
)
