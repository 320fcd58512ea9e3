/*
 * Lists the four agreement sections a user can switch between, each holding the text resource used
 * as its label.
 */
package com.valvabex.feature.agreements

import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

enum class TermsConditionsTag(val label: PafTextResource) {
    USER_TERMS(pafTextOf(R.string.tag_user_terms)), PRIVACY_POLICY(pafTextOf(R.string.tag_privacy_policy)),
    DATA_CONTROLLERS(pafTextOf(R.string.tag_data_controllers)), TRACKING_POLICY(pafTextOf(R.string.tag_tracking_policy));
}
