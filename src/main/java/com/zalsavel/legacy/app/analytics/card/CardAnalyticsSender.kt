/*
 * Declares the two card header click events, each tagged with the screen it came from.
 */
package com.zalsavel.legacy.app.analytics.card

interface CardAnalyticsSender {

    fun onClickToPayFromCard(screen: String)

    fun onClickToRefillCard(screen: String)
}
