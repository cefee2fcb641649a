/*
 * Declares the callbacks a credit-card screen uses to show overdue, grace-period, minimal-payment,
 * credit-limit and debt data, with loading and error states for the overdue and grace-period
 * sections.
 */
package com.zalsavel.feature.card.presentation.view.credit

import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod

interface CreditCardInfoView {

    fun showOverdueLoading()

    fun showOverdueError()

    /**
     * minimalPayment may be null, so implementations must cope with its absence.
     */
    fun showOverdueInfo(overdue: CreditCardDetails.CreditCardOverdue, minimalPayment: MinimalPaymentUiEntity?)

    fun showGracePeriodLoading()

    fun showGracePeriodError()

    fun showGracePeriodInfo(gracePeriod: GracePeriod)

    fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?)

    fun showCreditLimit(amount: Long)

    fun showCreditDebtAmount(amount: Long)
}
