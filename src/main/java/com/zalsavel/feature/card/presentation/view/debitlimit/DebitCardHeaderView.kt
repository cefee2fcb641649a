/*
 * Shows a debit card header as a swipeable two-page pager with an indicator. The first page is the
 * simple card header from DebitCardHeaderFactory, and the second is a DebitCardTransferLimitsView
 * filled from the card.
 */
package com.zalsavel.feature.card.presentation.view.debitlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewBankProductOpenCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.DebitCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.ConstantViewPagerAdapter
import com.zalsavel.feature.card.presentation.view.debit.DebitCardHeaderFactory
import com.zalsavel.library.presentation.extensions.inflate

class DebitCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = inflate(ViewBankProductOpenCardHeaderBinding::class, LayoutInflater.from(context), this, true)

    private fun createTransferLimitsView(data: DebitCardHeaderConfigUiEntity): DebitCardTransferLimitsView {
        return DebitCardTransferLimitsView(context).apply {
            setCardData(data.card)
        }
    }

    /**
     * Each call replaces the adapter with fresh pages. The indicator is bound only after the
     * adapter is set, so it attaches to a pager that already holds both pages.
     */
    fun setData(data: DebitCardHeaderConfigUiEntity) {
        binding.pagerOpenCard.adapter = ConstantViewPagerAdapter(
            mutableListOf(
                DebitCardHeaderFactory.createSimpleDebitCardHeader(context, data),
                createTransferLimitsView(data)
            )
        )
        binding.indicatorOpenCard.setViewPager(binding.pagerOpenCard)
    }
}
