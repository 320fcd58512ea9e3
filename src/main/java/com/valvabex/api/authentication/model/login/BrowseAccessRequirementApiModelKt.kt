/*
 * Converts a decoded list of API requirements into the session-storage AccessRequirements wrapper.
 * It maps each variant to its session counterpart and keeps the list order.
 */
@file:JvmName("BrowseAccessRequirementApiModelKt")

package com.valvabex.api.authentication.model.login

import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements

fun List<BrowseAccessRequirementApiModel>.toSessionModel(): AccessRequirements {
    return AccessRequirements(
      mapNotNull { model ->
          when (model) {
              is BrowseAccessRequirementApiModel.AcceptRadarMessage -> {
                  AccessRequirement.AcceptRadarMessage(
                    messageId = model.messageId,
                    subject = model.subject,
                    body = model.body,
                  )
              }
              BrowseAccessRequirementApiModel.SetDepositLimits -> {
                  AccessRequirement.SetDepositLimits
              }
              BrowseAccessRequirementApiModel.SetSourceOfWealth -> {
                  AccessRequirement.SetSourceOfWealth
              }
              // Unknown maps to null, so mapNotNull drops it. For example, [Unknown,
              // VerifyPhoneNumber] becomes [VerifyPhoneNumber], and a list of only Unknown entries
              // yields an empty list.
              BrowseAccessRequirementApiModel.Unknown -> {
                  null
              }
              BrowseAccessRequirementApiModel.VerifyPhoneNumber -> {
                  AccessRequirement.VerifyPhoneNumber
              }
          }
      }
    )
}
