/*
 * Contract whose one call pushes the premium advantages screen; title defaults to null when
 * omitted.
 */
package com.zalsavel.app.premiumadvantages

interface PremiumAdvantagesNavigator {
    fun pushPremiumAdvantagesScreen(isPremiumStatus: Boolean, title: String? = null)
}
