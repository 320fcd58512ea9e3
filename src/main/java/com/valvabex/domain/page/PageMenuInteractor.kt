/*
 * Builds the data for the page menu screen by fetching the menu pages and turning each page and
 * its sub-pages into display items whose icons are loaded through Coil. It pairs that list with a
 * fixed three-entry bottom overlay bar. The profile entry's alert flag comes from the
 * identification status and is set when any action is required or rejected. If anything inside the
 * try block throws, the flow instead emits an empty menu and a bar with no alert.
 */
package com.valvabex.domain.page

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.core.id.PageSlug
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.resources.R
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.status.IdentificationStatus
import com.valvabex.data.identification.model.status.IdentificationStatusActionStatus
import com.valvabex.data.pages.PagesRepository
import com.valvabex.data.pages.model.MenuPageItem
import com.valvabex.data.pages.model.SubMenuPageItem
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state, so each collection of the returned flow reads both repositories again.
 */
class PageMenuInteractor(
    private val pagesRepository: PagesRepository,
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
    private val identificationRepository: IdentificationRepository,
) : PafInteractor<PageMenuInteractor.Params, PageMenuData>() {

    /**
     * LoadMenu is the only variant shown, so the when in createObservable has a single branch.
     */
    interface Params {

        data class LoadMenu(
            val pageSlug: PageSlug?,
        ) : Params
    }

    /**
     * The flow builder is cold, so no repository is called until a collector starts.
     */
    override fun createObservable(params: Params): Flow<PageMenuData> = flow {
        when (params) {
            is Params.LoadMenu -> {
                // The try covers the menu fetch, the mapping and the identification lookup, so a
                // failure in any of them leads to the fallback emission.
                try {
                    val pageMenu = pagesRepository.getPageMenu()

                    // For example, two pages where the first has three sub-pages give a menu of
                    // two items, and the first item has three subItems.
                    emit(
                        PageMenuData(
                            menu = pageMenu
                                .map { page -> page.toHomeScreenCategory() }
                                .toImmutableList(),
                            overlayMenu = createBottomMenu(shouldShowProfileAlert()),
                        ),
                    )
                } catch (ex: Exception) {
                    // Fall back to an empty menu with the default bottom bar
                    emit(
                        PageMenuData(
                            menu = persistentListOf(),
                            overlayMenu = createBottomMenu(false),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sub-pages are mapped by the SubMenuPageItem overload, chosen by receiver type, which
     * produces no children, so nesting stops at two levels.
     */
    private fun MenuPageItem.toHomeScreenCategory(): PageMenuInteractorItem = PageMenuInteractorItem(
        icon = coilImageRequestBuilder
            .create(data = icon)
            .placeholder(ColorDrawable(Color.TRANSPARENT))
            .build()
            .let { pafImageOf(it) },
        label = title,
        pageSlug = slug,
        subItems = subPages.map { page -> page.toHomeScreenCategory() }.toImmutableList(),
    )

    private fun SubMenuPageItem.toHomeScreenCategory(): PageSubMenuInteractorItem = PageSubMenuInteractorItem(
        icon = coilImageRequestBuilder
            .create(data = icon)
            .placeholder(ColorDrawable(Color.TRANSPARENT))
            .build()
            .let { pafImageOf(it) },
        label = title,
        pageSlug = slug,
    )

    /**
     * Entries are fixed in the order search, deposit, profile; only deposit is marked selected and
     * only profile receives the alert flag.
     */
    @Suppress("MagicNumber")
    private fun createBottomMenu(
        showProfileAlert: Boolean,
    ): ImmutableList<PafOverlayMenuItemData> = persistentListOf(
        PafOverlayMenuItemData(
            label = R.string.label_search.pafTextOf(),
            icon = R.drawable.ic_search.pafImageOf(),
            selected = false,
            route = PafScreenRoute.Search,
        ),

        PafOverlayMenuItemData(
            label = R.string.label_deposit.pafTextOf(),
            icon = R.drawable.ic_deposit.pafImageOf(),
            selected = true,
            route = PafScreenRoute.Transaction.Deposit,
        ),

        PafOverlayMenuItemData(
            label = R.string.label_profile.pafTextOf(),
            icon = R.drawable.ic_profile.pafImageOf(),
            selected = false,
            route = PafScreenRoute.Profile,
            showAlert = showProfileAlert,
        ),
    )

    private suspend fun shouldShowProfileAlert(): Boolean = when (val status = identificationRepository.getStatus()) {
        is IdentificationStatus.Success -> {
            // With no actions nothing is pending, so no alert is shown.
            if (status.actions.isEmpty()) {
                false
            } else {
                // The any check stops at the first REQUIRED or REJECTED action, so [REJECTED,
                // another status] gives true.
                status.actions.any { action ->
                    when (action.status) {
                        IdentificationStatusActionStatus.REQUIRED -> true
                        IdentificationStatusActionStatus.REJECTED -> true
                        else -> false
                    }
                }
            }
        }

        // A failed status lookup hides the alert instead of failing the menu.
        IdentificationStatus.Error -> false
    }
}
