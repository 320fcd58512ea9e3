/*
 * The street, city and postal code events each carry the new text for that field, while Update,
 * UpdatePhoneNumber and UpdateEmail carry no data.
 */
package se.valvabex.casino.feature.userdetails

sealed interface UserDetailsEvent {

    data class StreetChanged(val newStreet: String) : UserDetailsEvent
    data class CityChanged(val newCity: String) : UserDetailsEvent
    data class PostalCodeChanged(val newPostalCode: String) : UserDetailsEvent
    data object Update : UserDetailsEvent
    data object UpdatePhoneNumber : UserDetailsEvent
    data object UpdateEmail : UserDetailsEvent

}
