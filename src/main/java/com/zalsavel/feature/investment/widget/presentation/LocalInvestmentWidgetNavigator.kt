/*
 * Declares the screen transitions the widget asks for; both refill arguments are optional and
 * default to null.
 */
package com.zalsavel.feature.investment.widget.presentation

interface LocalInvestmentWidgetNavigator {
    fun pushDetailsScreen(productId: String)
    fun pushInsuranceDetailsScreen(productId: String)
    fun pushInvestmentRefillScreen(productId: String? = null, partnerCode: String? = null)
    fun pushOpenAccount()
}
