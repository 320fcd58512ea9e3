/*
 * A footer text link, pairing its label with the web address it targets.
 */
package com.valvabex.data.cms.model

data class CmsFooterLinkItem(
    val webUrl: String,
    val label: String
)
