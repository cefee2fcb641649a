/*
 * Declares the four navigation actions the restriction flow calls; payerAmount is optional.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction

interface LocalInvestmentRestrictionNavigator {
    fun pop()
    fun pushChatScreen()
    fun pushMapScreen()
    fun pushSuccessScreen(payerAmount: String? = null)
}
