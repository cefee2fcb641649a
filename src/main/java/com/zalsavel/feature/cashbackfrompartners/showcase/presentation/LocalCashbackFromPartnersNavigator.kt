/*
 * Declares navigation for the cashback-from-partners flow: reading the current screen and opening
 * partner details.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

interface LocalCashbackFromPartnersNavigator {
    val currentScreen: String

    fun pushPartnerDetailsScreen()
}
