/*
 * Declares the navigation moves the code scan screen can make: open a payment scheme, pay by
 * requisites, search services, choose a service, or go back.
 */
package com.zalsavel.feature.codescan.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalCodeScanNavigator {
    fun pushPaymentScheme(categoryId: String?, backNavigation: MoneyOperationResultBackNavigation)
    /**
     * sourceId defaults to null, so callers may omit it; backNavigation has no default and must
     * always be passed.
     */
    fun pushByRequisitesScreen(sessionId: String?, sourceId: String? = null, backNavigation: MoneyOperationResultBackNavigation)
    fun pushServiceSearch()
    fun pushChooseService(sourceId: String? = null, backNavigation: MoneyOperationResultBackNavigation)
    fun pop()
}
