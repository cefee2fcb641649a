/*
 * Declares showcase opening, defaulting to NO_CARD, plus a virtual salary showcase that takes an
 * origin string.
 */
package com.zalsavel.app.cardorder

interface CardOrderNavigator {
    fun pushCardShowcaseScreen(showcaseCardType: ShowcaseCardType = ShowcaseCardType.NO_CARD)
    fun pushVirtualSalaryCardShowcaseScreen(fromLocation: String)
}
