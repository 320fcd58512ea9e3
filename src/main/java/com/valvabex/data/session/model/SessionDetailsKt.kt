/*
 * Copies a successful API details response field by field into the domain SessionDetails, without
 * converting or validating values; the file-level JvmName sets the class name Java callers see.
 */
@file:JvmName("SessionDetailsKt")

package com.valvabex.data.session.model

import com.valvabex.api.session.model.GetSessionDetailsApiModel

fun GetSessionDetailsApiModel.Success.mapToSessionDetails(): SessionDetails {
    return SessionDetails(
        elapsedTime = SessionElapsedTime(
            minutes = elapsedTime.minutes,
            seconds = elapsedTime.seconds
        ),
        gamingSummary = SessionGamingSummary(
            betsReal = gamingSummary.betsReal,
            betsPromo = gamingSummary.betsPromo,
            winsReal = gamingSummary.winsReal,
            winsPromo = gamingSummary.winsPromo
        )
    )
}
