package com.zalsavel.feature.cardorderv2.showcase.presentation

/**
 * Provides navigation methods scoped to the current module
 */
interface LocalCardShowcaseNavigator {
    /**
     * Launches a card order details screen related to a card with the given ID
     */
    fun pushCardOrderDetailsScreen(selectedCardId: Int, isVirtualSalaryCard: Boolean = false)

    /**
     * Navigates to a web form screen with the given [url]
     */
    fun pushWebFormScreen(url: String, title: String)
}
