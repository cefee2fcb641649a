/*
 * Declares opening card limits keyed by card id, not bank product id.
 */
package com.zalsavel.app.cardlimits

interface CardLimitsNavigator {
    fun pushCardLimitsScreen(cardId: String)
}
