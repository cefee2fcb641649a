/*
 * Navigation contract for the choose-service screen: go back, or open the payment scheme or
 * by-requisites flow with a back-navigation target for the operation result.
 */
package com.zalsavel.feature.chooseservice.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalChooseServiceNavigator {
    fun pop()
    fun pushPaymentSchemeScreen(categoryId: String?,
                                backNavigation: MoneyOperationResultBackNavigation)

    fun pushByRequisitesScreen(sessionId: String,
                               sourceId: String? = null,
                               backNavigation: MoneyOperationResultBackNavigation)
}
