/*
 * Provides the Search title content that searchTopAppBarPreview passes to PafTopAppBar.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val searchTitle: @Composable () -> Unit = 
                    @Composable {
                        PafText("Search".pafTextOf())
                    }
