/*
 * Declares navigation into the investment screens: consultation by product name, and details and
 * insurance details by product id.
 */
package com.zalsavel.app.investment

interface InvestmentNavigator {

    fun pushConsultationScreen(productName: String)

    fun pushInvestmentScreen()

    fun pushDetailsScreen(productId: String)

    fun pushInsuranceDetailsScreen(productId: String)

}
