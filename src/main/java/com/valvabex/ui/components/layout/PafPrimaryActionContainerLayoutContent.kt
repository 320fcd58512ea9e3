package com.valvabex.ui.components.layout

/** Slot dla subcompose layout. */
private enum class PafPrimaryActionContainerLayoutContent { MainContent, Footer }
