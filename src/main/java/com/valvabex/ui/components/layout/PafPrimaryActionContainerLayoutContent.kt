package com.valvabex.ui.components.layout

/** Slot dla subcompose layout. */
internal enum class PafPrimaryActionContainerLayoutContent { MainContent, Footer }
