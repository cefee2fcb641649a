/*
 * Shows a credit card header as a two-page swipeable pager with a dot indicator. The first page is
 * a header view built by CreditCardHeaderFactory, and the second shows the card's transfer limits.
 * Every CreditCardInfoView call is forwarded to that header page. Call setData before any show
 * method, because the header only exists after setData has run.
 */
package com.zalsavel.feature.card.presentation.view.open

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewBankProductCreditOpenCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.feature.card.presentation.view.ConstantViewPagerAdapter
import com.zalsavel.feature.card.presentation.view.credit.CreditCardHeaderFactory
import com.zalsavel.feature.card.presentation.view.credit.CreditCardInfoView
import com.zalsavel.feature.card.presentation.view.creditlimit.CreditCardTransferLimitsView
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.library.presentation.extensions.inflate

class CreditOpenCardHeaderView(context: Context) : LinearLayout(context), CreditCardInfoView {
    /**
     * Set only in setData. Calling any show method before setData throws
     * UninitializedPropertyAccessException. After a later setData call, show methods go to the new
     * header and no longer reach the old one.
     */
    private lateinit var headerView: CreditCardInfoView
    private val binding: ViewBankProductCreditOpenCardHeaderBinding =
            ViewBankProductCreditOpenCardHeaderBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * Builds the second pager page from the card inside the config, creating a new view on each
     * setData call.
     */
    private fun createLimitsView(config: CreditCardHeaderConfigUiEntity): CreditCardTransferLimitsView {
        val creditCardTransferLimitsView = CreditCardTransferLimitsView(context)
        creditCardTransferLimitsView.setCardData(config.card)

        return creditCardTransferLimitsView
    }

    fun setData(data: CreditCardHeaderConfigUiEntity) {
        // Rebuilt on every call, so state shown through the show methods on an earlier header is
        // not carried over to the new one.
        headerView = CreditCardHeaderFactory.createSimpleCreditCardHeader(context, data)

        val views: MutableList<View> = mutableListOf()
        // The factory result is typed as CreditCardInfoView, so it is cast to be placed in the
        // pager. A non-View result would throw ClassCastException here.
        views.add(headerView as View)
        views.add(createLimitsView(data))

        // Page order is fixed by the list: the header is page 0 and the limits are page 1.
        val adapter = ConstantViewPagerAdapter(views)

        binding.pagerOpenCard.adapter = adapter
        // Must follow setting the adapter so the indicator reads the new page count, which is two.
        binding.indicatorOpenCard.setViewPager(binding.pagerOpenCard)
    }

    /**
     * All the overrides below only delegate, so what each one shows is decided by the
     * factory-built header.
     */
    override fun showCreditDebtAmount(amount: Long) {
        headerView.showCreditDebtAmount(amount)
    }

    override fun showCreditLimit(amount: Long) {
        headerView.showCreditLimit(amount)
    }

    override fun showGracePeriodError() {
        headerView.showGracePeriodError()
    }

    override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
        headerView.showGracePeriodInfo(gracePeriod)
    }

    override fun showGracePeriodLoading() {
        headerView.showGracePeriodLoading()
    }

    override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
        headerView.showMinimalPayment(minimalPayment)
    }

    override fun showOverdueError() {
        headerView.showOverdueError()
    }

    override fun showOverdueInfo(overdue: CreditCardDetails.CreditCardOverdue, minimalPayment: MinimalPaymentUiEntity?) {
        headerView.showOverdueInfo(overdue, minimalPayment)
    }

    override fun showOverdueLoading() {
        headerView.showOverdueLoading()
    }
}
