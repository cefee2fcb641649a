/*
 * Builds the header for a multi-deposit that is not split by currency. It has a pager over the
 * deposit list, a page indicator shown only when there is more than one deposit, and up to two
 * refill and withdraw buttons. setMultiDeposit selects the starting page and reports it or binds
 * its buttons. It then keeps the buttons and the callback in step with page changes through
 * bindButtons.
 */
package com.zalsavel.feature.multideposit.presentation.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zalsavel.feature.multideposit.databinding.ViewBankProductMultiDepositHeaderBinding
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.inflate

internal class MultiDepositHeaderView(
    context: Context
) : LinearLayout(context) {

    private val binding = inflate<ViewBankProductMultiDepositHeaderBinding>(attachToRoot = true)

    /**
     * Shows the factory's buttons unchanged; unlike the currency header, this view never adds an
     * exchange button.
     */
    private fun bindButtons(
        deposit: Deposit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?
    ) {
        val buttons = MultiDepositHeaderFactory.createDepositButtons(
            context,
            deposit,
            onRefill,
            onWithdraw,
            false,
        )

        if (buttons.isEmpty()) {
            binding.buttonsBankProduct.visibility = View.GONE
        } else {
            binding.buttonsBankProduct.visibility = View.VISIBLE
            binding.buttonsBankProduct.setData(
                firstButton = buttons[0],
                secondButton = buttons.getOrNull(1)
            )
        }
    }


    fun setMultiDeposit(
        deposit: MultiDeposit,
        onDepositChanged: (Deposit) -> Unit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        design: BankProductDesign,
        depositToShow: BaseDeposit?
    ) {
        // The adapter gets deposit.deposits as is, so a pager position is also the index into that
        // list.
        binding.pagerMultiDeposit.adapter = MultiDepositSliderAdapter(
            context = context,
            deposits = deposit.deposits,
            design = design
        )

        binding.indicatorMultiDeposit.setViewPager(binding.pagerMultiDeposit)

        // Example: a single deposit hides the indicator, while two or more show it.
        binding.indicatorMultiDeposit.visibility = if (deposit.deposits.size > 1) View.VISIBLE else View.GONE

        // contains and indexOf match by equality within the list. A depositToShow that is not
        // found falls back to the first deposit, and an empty list makes first() throw.
        if (depositToShow != null && deposit.deposits.contains(depositToShow)) {
            // The page listener is added only afterwards, so this jump does not reach
            // onDepositChanged. Buttons are bound only when depositToShow is a Deposit.
            binding.pagerMultiDeposit.setCurrentItem(deposit.deposits.indexOf(depositToShow))
            (depositToShow as? Deposit)?.let { bindButtons(it, onRefill, onWithdraw) }
        } else {
            onDepositChanged.invoke(deposit.deposits.first())
            bindButtons(deposit.deposits.first(), onRefill, onWithdraw)
        }

        // Each call to setMultiDeposit adds another listener. Scroll callbacks are ignored, and
        // only a page selection reports the deposit and rebinds the buttons.
        binding.pagerMultiDeposit.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    onDepositChanged.invoke(deposit.deposits[position])
                    bindButtons(deposit.deposits[position], onRefill, onWithdraw)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // nothing
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // nothing
                }
            }
        )
    }
}
