/*
 * States for loading the agreements: Success carries all four documents together, while Loading
 * and Error carry no data.
 */
package com.valvabex.domain.agreements

import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.data.agreements.model.PrivacyPolicy
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.data.agreements.model.TrackingPolicy

sealed interface TermsConditionsInteractorState {
    data class Success(
        val termsConditions: TermsConditions,
        val privacyPolicy: PrivacyPolicy,
        val trackingPolicy: TrackingPolicy,
        val dataControllers: DataControllers
    ) : TermsConditionsInteractorState

    /**
     * AgreementsInteractor emits only Success or Error, so Loading does not come from it.
     */
    data object Loading : TermsConditionsInteractorState

    data object Error : TermsConditionsInteractorState
}
