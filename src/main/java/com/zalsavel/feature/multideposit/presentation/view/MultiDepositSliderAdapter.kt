package com.zalsavel.feature.multideposit.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * One page per deposit of a multi-deposit: the deposit's header as DepositHeaderFactory builds it.
 * The page has no buttons; the header view below the pager shows those of the selected deposit.
 */
internal class MultiDepositSliderAdapter(
    private val context: Context,
    private val deposits: List<Deposit>,
    private val design: BankProductDesign
) : PagerAdapter() {

    override fun getCount(): Int = deposits.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        DepositHeaderFactory.create(context, deposits[position], null, null, null, design)
            .also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
