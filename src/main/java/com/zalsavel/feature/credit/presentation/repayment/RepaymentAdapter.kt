/*
 * Feeds a ViewPager2 exactly two pages, partial then full repayment, each built from the same
 * parent scope and account number.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import toothpick.Scope

internal class RepaymentAdapter @Inject constructor(
    fragment: Fragment,
    private val parentScope: Scope,
    private val accountNumber: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields the full-repayment page, which with two items means
     * position 1.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) {
        PartialRepaymentFragment.newInstance(parentScope, accountNumber)
    } else {
        FullRepaymentFragment.newInstance(parentScope, accountNumber)
    }
}
