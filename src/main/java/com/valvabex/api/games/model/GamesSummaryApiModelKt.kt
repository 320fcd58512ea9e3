/*
 * Converts a successful games summary response into the data-layer GamesSummary, keeping the count
 * and rebuilding each category and supplier from its slug and name; Unknown has no mapping.
 */
package com.valvabex.api.games.model

import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier
import com.valvabex.data.games.model.GamesSummary

internal fun GamesSummaryApiModel.Success.mapToGamesSummary() = GamesSummary(
    numberOfGames = numberOfGames,
    categories = categories.map { category -> GameCategory(slug = category.slug, name = category.name) },
    suppliers = suppliers.map { supplier -> GameSupplier(slug = supplier.slug, name = supplier.name) }
)
