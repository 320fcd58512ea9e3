/*
 * Groups profile menu items into one immutable list for a single section.
 */
package se.valvabex.casino.feature.profile.model

import kotlinx.collections.immutable.ImmutableList

data class ProfileMenuItemSection(val items: ImmutableList<ProfileMenuItem>)
