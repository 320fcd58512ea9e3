package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Possible options available to chose from for selecting
 * period length to freeze gaming categories
 *
 * @property value denotation of the length of days/weeks/months to freeze gaming categories
 * @property label description related to period length*/
data class GamingFreezePeriodOption(
    val value: GamingFreezePeriod,
    val label: String
)
