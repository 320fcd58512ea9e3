/*
 * Holds the data controllers agreement text as one markdown value.
 */
package com.valvabex.data.agreements.model

import com.valvabex.core.id.PafMarkdown

data class DataControllers(
    val content: PafMarkdown
)
