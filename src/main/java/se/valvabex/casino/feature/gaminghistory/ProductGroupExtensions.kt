/*
 * Maps each ProductGroup value to the Android string resource id of its display label, so UI code
 * can show a localized name for the group.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.annotation.StringRes
import com.valvabex.data.gaminghistory.model.ProductGroup

/**
 * The when has no else branch, so a new ProductGroup constant breaks compilation until a resource
 * is mapped for it here.
 */
@StringRes
fun ProductGroup.toLocalizedStringResource(): Int = when (this) {
    ProductGroup.ALL               -> R.string.product_group_all
    ProductGroup.BETTING           -> R.string.product_group_betting
    ProductGroup.BINGO_LOTTERIES   -> R.string.product_group_bingo_lotteries
    ProductGroup.CASINO            -> R.string.product_group_casino
    ProductGroup.POKER             -> R.string.product_group_poker
    ProductGroup.SLOTS             -> R.string.product_group_slots
}
