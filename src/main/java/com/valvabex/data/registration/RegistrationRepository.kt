/*
 * Declares one suspending registration call that takes a ticket, contact details and terms
 * consent, and returns a RegistrationStatus.
 */
package com.valvabex.data.registration

import com.valvabex.data.registration.model.RegistrationStatus

public interface RegistrationRepository {
    public suspend fun register(
        registrationTicket:String,
        email: String,
        phoneNumber: String,
        termsAndConditionsAccepted: Boolean
    ): RegistrationStatus
}
