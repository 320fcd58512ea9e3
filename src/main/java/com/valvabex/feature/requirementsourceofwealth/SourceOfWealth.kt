/*
 * Models each wealth-source choice as an immutable value under one interface. Eight kinds pair a
 * display title with a selected flag, while Other carries a free-text source instead. Data classes
 * compare by value, and their properties are read-only, so a changed selection means a new
 * instance.
 */
package com.valvabex.feature.requirementsourceofwealth

import com.valvabex.ui.core.PafTextResource

/**
 * Not sealed, so a when over these types needs an else branch.
 */
interface SourceOfWealth {

    data class Salary(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class Inheritance(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class PropertySale(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class Savings(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class InvestmentIncome(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class ProfitsFromOwnBusiness(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth
    data class Loans(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth

    data class Winnings(
        val title: PafTextResource,
        val selected: Boolean,
    ) : SourceOfWealth

    data class Other(
        val title: PafTextResource,
        val source: String,
    ) : SourceOfWealth
}
