/*
 * Groups three immutable value holders, each pairing an address field's text with a flag marking
 * it invalid.
 */
package se.valvabex.casino.feature.userdetails

object UserDetailsRow {

    data class City(
        val name: String,
        val isInvalid: Boolean
    )

    data class PostalCode(
        val number: String,
        val isInvalid: Boolean
    )


    data class Street(
        val name: String,
        val isInvalid: Boolean
    )
}
