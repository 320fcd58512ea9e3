/*
 * Converts the answers into the API request model by copying each field unchanged, with no
 * validation or filtering.
 */
@file:JvmName("SourceOfWealthAnswersKt")

package com.valvabex.data.identification.model.sourceofwealth

import com.valvabex.api.identification.model.sourceofwealth.SourceOfWealthRequestModel

/**
 * A new answer field is only sent if it is also passed here.
 */
fun SourceOfWealthAnswers.mapToRequestBody(): SourceOfWealthRequestModel {
    return SourceOfWealthRequestModel(
        winnings = winnings,
        salary = salary,
        savings = savings,
        loans = loans,
        propertySale = propertySale,
        inheritance = inheritance,
        investmentIncome = investmentIncome,
        profitsFromOwnBusiness = profitsFromOwnBusiness,
        other = other
    )
}
