/*
 * Builds the debit smart card header as a pager of prebuilt pages with a page indicator. setData
 * gets the page list from createHeaderViews, wraps it in ConstantViewPagerAdapter and binds the
 * indicator to the pager. The pages always start with the simple header from
 * DebitCardHeaderFactory, then cashback progress, then withdrawal limits progress. A refills and
 * withdrawals page is added last only when the card has a limit to show. Only cards whose
 * brandInfo is SmartCardInfo are accepted.
 */
package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewBankProductSmartCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.DebitCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.ConstantViewPagerAdapter
import com.zalsavel.feature.card.presentation.view.credit.CashbackProgressView
import com.zalsavel.feature.card.presentation.view.debit.DebitCardHeaderFactory
import com.zalsavel.library.presentation.extensions.inflate

class DebitSmartCardHeaderView @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    private val binding = inflate<ViewBankProductSmartCardHeaderBinding>(LayoutInflater.from(context), this, true)

    fun setData(data: DebitCardHeaderConfigUiEntity) {
        val debitHeaderViews = createHeaderViews(data)
        with(binding.pagerSmartCard) {
            // The offscreen limit equals the page count, for example 4 for 4 pages, so the
            // ViewPager keeps every page attached instead of destroying and recreating the fixed
            // views while swiping.
            offscreenPageLimit = debitHeaderViews.size
            adapter = ConstantViewPagerAdapter(debitHeaderViews)
        }
        binding.indicatorSmartCard.setViewPager(binding.pagerSmartCard)
    }

    /**
     * Returns 3 or 4 views, and list order is page order.
     */
    private fun createHeaderViews(data: DebitCardHeaderConfigUiEntity): MutableList<View> {
        val views = mutableListOf<View>()
        // Throws IllegalArgumentException for any other brandInfo type. The smart casts to
        // SmartCardInfo below rely on this check.
        require(data.card.brandInfo is CardBrandInfoUiEntity.SmartCardInfo) { "Неверный тип brandInfo" }
        // The factory receives the whole config, while the three progress pages below each receive
        // only data.card.
        val simpleCardView =
            DebitCardHeaderFactory.createSimpleDebitCardHeader(context, data)
        views.add(simpleCardView)
        views.add(createCashbackView(data))
        views.add(createLimitsView(data))
        // Refills view is shown only when the card has a withdrawal or refill limit
        if (data.card.brandInfo.cashWithdrawalLimit != null
            || data.card.brandInfo.refillLimit != null
        ) {
            views.add(createRefillsView(data))
        }

        return views
    }

    /**
     * Each helper creates a fresh view with this header's context and fills it from data.card, so
     * calling setData again rebuilds every page.
     */
    private fun createCashbackView(data: DebitCardHeaderConfigUiEntity) : CashbackProgressView {
        val cashbackProgressView = CashbackProgressView(context)
        cashbackProgressView.setData(data.card)
        return cashbackProgressView
    }

    private fun createLimitsView(data: DebitCardHeaderConfigUiEntity) : LimitsProgressView {
        val limitsView = LimitsProgressView(context)
        limitsView.setData(data.card)
        return limitsView
    }

    private fun createRefillsView(data: DebitCardHeaderConfigUiEntity) : RefillsAndWithdrawalsView {
        val refillView = RefillsAndWithdrawalsView(context)
        refillView.setData(data.card)
        return refillView
    }
}
