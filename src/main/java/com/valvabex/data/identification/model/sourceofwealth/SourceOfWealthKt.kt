/*
 * Turns a successful source-of-wealth API response into the success status, wrapping each question
 * text in its typed question case and passing title and description through.
 */
@file:JvmName("SourceOfWealthKt")

package com.valvabex.data.identification.model.sourceofwealth

import com.valvabex.api.identification.model.sourceofwealth.GetSourceOfWealth

fun GetSourceOfWealth.Success.mapToSourceOfWealth(): SourceOfWealthStatus.Success {
    // The order of this list becomes the order of sourceOfWealthQuestions, with Other always last.
    val mappedQuestions = listOf(
        SourceOfWealthQuestion.Winnings(questions.winnings),
        SourceOfWealthQuestion.Salary(questions.salary),
        SourceOfWealthQuestion.Savings(questions.savings),
        SourceOfWealthQuestion.Loans(questions.loans),
        SourceOfWealthQuestion.PropertySale(questions.propertySale),
        SourceOfWealthQuestion.Inheritance(questions.inheritance),
        SourceOfWealthQuestion.InvestmentIncome(questions.investmentIncome),
        SourceOfWealthQuestion.ProfitsFromOwnBusiness(questions.profitsFromOwnBusiness),
        SourceOfWealthQuestion.Other(questions.other)
    )

    return SourceOfWealthStatus.Success(
        title = title,
        description = description,
        sourceOfWealthQuestions = mappedQuestions
    )
}
