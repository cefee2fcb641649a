/*
 * Declares the moves the investment details screen can make, without fixing which navigator
 * performs each.
 */
package com.zalsavel.feature.investment.details.presentation

interface LocalInvestmentNavigator {

    fun pop()

    fun pushInvestmentInstructionScreen()

    fun pushInvestmentRefillScreen(partnerCode: String, investmentId: String)

    fun pushTransferScreen()
}
