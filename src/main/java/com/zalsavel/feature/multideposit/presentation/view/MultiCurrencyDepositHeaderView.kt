/*
 * Builds the header for a multi-currency deposit. It has a pager of up to three currency pages
 * (the rouble, dollar and euro deposits in that order, with absent ones skipped), a currency
 * indicator kept in step with the pager, and a row of at most two action buttons. setMultiDeposit
 * fills the pager, trims the indicator, picks the starting deposit and then listens for page
 * changes. Each time the shown deposit changes, bindButtons rebuilds the row from the factory's
 * refill and withdraw buttons and may append an exchange button.
 */
package com.zalsavel.feature.multideposit.presentation.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.multideposit.R
import com.zalsavel.feature.multideposit.databinding.ViewBankProductMultiCurrencyDepositHeaderBinding
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.inflate

internal class MultiCurrencyDepositHeaderView(
    context: Context
) : LinearLayout(context) {

    private val binding = inflate<ViewBankProductMultiCurrencyDepositHeaderBinding>(attachToRoot = true)

    /**
     * Chooses the buttons for the deposit now on screen. The factory is called with
     * isSingleContract false, so the refill button gets the multi-deposit title.
     */
    private fun bindButtons(
        multiCurrencyDeposit: MultiCurrencyDeposit,
        deposit: Deposit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        onExchange: (() -> Unit)?
    ) {
        val buttons = MultiDepositHeaderFactory.createDepositButtons(
            context,
            deposit,
            onRefill,
            onWithdraw,
            false,
        )

        // This checks only the balance and the withdraw condition, not the pay restriction, so
        // exchange can be offered even when the factory left out the withdraw button.
        val withdrawAvailable = deposit.balance > 0 && deposit.isWithdrawConditionSatisfied()

        // Exchange needs another deposit of the multi-currency set that can be refilled
        val exchangeAvailable = multiCurrencyDeposit.deposits
            .filter { it != deposit }
            .takeIf { it.isNotEmpty() }
            ?.any { it.isRefillConditionSatisfied() }
            ?: false

        // Example: if refill and withdraw are both present, the size is 2 and no exchange is
        // added. With only refill, exchange becomes the second button, so the row never holds more
        // than two.
        val enoughPlaceToAdd = buttons.size < 2

        if (onExchange != null && withdrawAvailable && exchangeAvailable && enoughPlaceToAdd) {
            val titleExchange = context.getString(R.string.multi_deposit_exchange_currency_title)
            buttons.add(BankProductButton(titleExchange, onExchange))
        }

        // An empty list hides the whole button bar; with a single button the second slot is passed
        // as null.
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

    /**
     * Sets up the pager and indicator and picks the starting deposit. A given depositToShow is
     * used first; otherwise the first of deposit.deposits is shown and reported through
     * onDepositChanged, and first() throws if that list is empty.
     */
    fun setMultiDeposit(
        deposit: MultiCurrencyDeposit,
        onDepositChanged: (Deposit) -> Unit,
        onRefill: (() -> Unit)?,
        onWithdraw: (() -> Unit)?,
        onExchange: (() -> Unit)?,
        design: BankProductDesign,
        depositToShow: BaseDeposit?
    ) {
        // With at most three pages, a limit of 3 keeps every page alive while swiping.
        binding.pagerMultiDeposit.offscreenPageLimit = 3
        binding.pagerMultiDeposit.adapter = MultiDepositSliderAdapter(
            context = context,
            deposits = listOfNotNull(
                deposit.rubDeposit,
                deposit.usdDeposit,
                deposit.eurDeposit
            ),
            design = design
        )

        // Tapping a currency in the indicator scrolls the pager to that position with animation.
        binding.indicatorMultiCurrencyDeposit.onChangePositionListener = {
            binding.pagerMultiDeposit.setCurrentItem(it, true)
        }

        // The indicator drops each currency that has no deposit, so its positions match the pager
        // pages built from the same non-null fields.
        if (deposit.rubDeposit == null) {
            binding.indicatorMultiCurrencyDeposit.removeCurrencies(Money.Currency.RUR)
        }

        if (deposit.usdDeposit == null) {
            binding.indicatorMultiCurrencyDeposit.removeCurrencies(Money.Currency.USD)
        }

        if (deposit.eurDeposit == null) {
            binding.indicatorMultiCurrencyDeposit.removeCurrencies(Money.Currency.EUR)
        }

        // onDepositChanged is not invoked on this path, and buttons are bound only when
        // depositToShow is a Deposit.
        if (depositToShow != null) {
            binding.indicatorMultiCurrencyDeposit.selectByCurrency(depositToShow.currency.fromLegacyCurrencyDomainMapper())
            (depositToShow as? Deposit)?.let { bindButtons(deposit, it, onRefill, onWithdraw, onExchange) }
        } else {
            onDepositChanged.invoke(deposit.deposits.first())
            bindButtons(deposit, deposit.deposits.first(), onRefill, onWithdraw, onExchange)
        }

        // This listener is registered after the initial selection, and each call to
        // setMultiDeposit adds another one. The selected position indexes deposit.deposits and
        // drives the callback, the indicator and the buttons.
        binding.pagerMultiDeposit.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                onDepositChanged.invoke(deposit.deposits[position])
                binding.indicatorMultiCurrencyDeposit.selectByPosition(position)
                bindButtons(deposit, deposit.deposits[position], onRefill, onWithdraw, onExchange)
            }
        })
    }

    companion object

}
