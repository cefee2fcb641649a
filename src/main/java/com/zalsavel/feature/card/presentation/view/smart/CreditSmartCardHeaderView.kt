/*
 * Shows a credit smart card header as a pager with a page indicator, and passes every
 * CreditCardInfoView call on to one view supplied by CreditSmartCardSliderAdapter. setData must
 * run before any of the show methods. It builds the adapter from the config, keeps the adapter's
 * header view, installs the adapter and binds the indicator. A show call made earlier reaches the
 * uninitialized lateinit headerView and throws.
 */
package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewBankProductCreditSmartCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.feature.card.presentation.view.credit.CreditCardInfoView
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Представление заголовка кредитной смарткарты
 */
class CreditSmartCardHeaderView @JvmOverloads constructor(context: Context) : LinearLayout(context), CreditCardInfoView {

    private val binding = inflate<ViewBankProductCreditSmartCardHeaderBinding>(LayoutInflater.from(context), this, true)
    /**
     * Target of all CreditCardInfoView calls. It is assigned only in setData and replaced on each
     * later setData call.
     */
    private lateinit var headerView : CreditCardInfoView

    fun setData(data : CreditCardHeaderConfigUiEntity) {

        with(binding.pagerSmartCard) {
            val adapter = CreditSmartCardSliderAdapter(this@CreditSmartCardHeaderView.context, data)
            // Taken from the same adapter instance that is installed on the next line, so later
            // updates reach the view this adapter supplies.
            headerView = adapter.getHeaderView()
            setAdapter(adapter)
        }
        // Bound after the adapter is set, so each setData call rebinds the indicator to the
        // pager's new adapter.
        binding.indicatorSmartCard.setViewPager(binding.pagerSmartCard)
    }

    override fun showCreditLimit(creditLimit: Long) {
        // Like the other data overrides, this passes straight to headerView and changes nothing in
        // this view's own layout.
        headerView.showCreditLimit(creditLimit)
    }

    override fun showCreditDebtAmount(creditDebtAmount: Long) {
        headerView.showCreditDebtAmount(creditDebtAmount)
    }

    private fun showOverdueState() {
    }

    override fun showOverdueLoading() {
        showOverdueState()
        headerView.showOverdueLoading()
    }

    override fun showOverdueError() {
        // Unlike loading and info, which go through showOverdueState first, the error path goes
        // through hideOverdueState before forwarding.
        hideOverdueState()
        headerView.showOverdueError()
    }

    override fun showOverdueInfo(
        overdue: CreditCardDetails.CreditCardOverdue,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        showOverdueState()
        headerView.showOverdueInfo(overdue, minimalPayment)
    }

    override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
        headerView.showMinimalPayment(minimalPayment)
    }

    override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
        headerView.showGracePeriodInfo(gracePeriod)
    }

    override fun showGracePeriodError() {
        headerView.showGracePeriodError()
    }

    override fun showGracePeriodLoading() {
        headerView.showGracePeriodLoading()
    }

    private fun hideOverdueState() {
    }

}
