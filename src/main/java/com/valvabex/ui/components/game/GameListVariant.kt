/*
 * Lists the two game list variants, one of which a constraint such as Landscape takes.
 */
package com.valvabex.ui.components.game

enum class GameListVariant {
    Wide,
    Narrow,
}
