/*
 * Forwards the error screen's two user actions straight to the navigator, with no state or checks
 * of its own, so all navigation behaviour lives in the navigator.
 */
package com.zalsavel.feature.investment.refill.presentation.refillerror

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

internal class InvestmentMulticurrencyRefillErrorViewModel @Inject constructor(
    private val navigator: LocalInvestmentRefillErrorNavigator
) : BaseViewModel() {

    fun popToPaymentRequested() {
        navigator.popToPaymentsScreen()
    }

    fun requiredDocumentsRequested() {
        navigator.pushRequiredDocumentsScreen()
    }
}
