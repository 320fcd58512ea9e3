/*
 * Holds display-ready library data, with every field already non-null.
 */
package com.valvabex.data.about.model

data class ThirdpartyLibrary(
    val name: String,
    val version: String,
    val author: String,
    val licenseUrl: String,
    val licenseHtml: String,
    val licenses: List<String>
)
