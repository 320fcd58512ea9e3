/*
 * Lists every destination a hero button can lead to; as a sealed class, an exhaustive `when`
 * covers its page, deposit, withdrawal, game and betting cases.
 */
package com.valvabex.data.pages.model

import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.PageSlug

/**
 * Target of a hero button.
 */
public sealed class HeroPageTarget {

    public data class Page(val slug: PageSlug) : HeroPageTarget()

    public data object Deposit : HeroPageTarget()

    public data object Withdrawal : HeroPageTarget()

    public data class Game(val slug: GameSlug) : HeroPageTarget()

    /**
     * Names a page by slug together with a separate fragment string.
     */
    public data class Betting(
        val pageSlug: PageSlug,
        val fragment: String,
    ) : HeroPageTarget()

}
