/*
 * Pairs a category slug with its name; equality compares both fields.
 */
package com.valvabex.data.games.model

data class GameCategory(val slug: String, val name: String)
