package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.credit.CashbackProgressView
import com.zalsavel.feature.card.presentation.view.credit.CreditCardHeaderFactory
import com.zalsavel.feature.card.presentation.view.credit.CreditCardInfoView

/**
 * The pages of a credit smart card's header, in the debit header's order: the card itself,
 * cashback, limits, then refills and withdrawals when the card has either limit.
 */
class CreditSmartCardSliderAdapter(context: Context, data: CreditCardHeaderConfigUiEntity) : PagerAdapter() {

    private val headerView = CreditCardHeaderFactory.createSimpleCreditCardHeader(context, data)

    private val pages: List<View> = buildList {
        add(headerView as View)
        add(CashbackProgressView(context).apply { setData(data.card) })
        add(LimitsProgressView(context).apply { setData(data.card) })
        val smartCardInfo = data.card.brandInfo as? CardBrandInfoUiEntity.SmartCardInfo
        if (smartCardInfo?.cashWithdrawalLimit != null || smartCardInfo?.refillLimit != null) {
            add(RefillsAndWithdrawalsView(context).apply { setData(data.card) })
        }
    }

    /** The card page, which shows the credit details that arrive after the header is built. */
    fun getHeaderView(): CreditCardInfoView = headerView

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any = pages[position].also(container::addView)

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
