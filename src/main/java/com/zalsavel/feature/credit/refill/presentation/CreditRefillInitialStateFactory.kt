/*
 * Builds the credit refill screen's first state before any product data is present. Both product
 * pickers and the transfer-availability check start as loading, the exchange-rate state starts as
 * none, and the action button is disabled. Only the amount and the preselected source and
 * destination ids come from the navigation arguments; lists and maps start empty and the other
 * fields start as null or false.
 */
package com.zalsavel.feature.credit.refill.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.refill.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import javax.inject.Inject

/**
 * Implements CreditRefillStateFactory; the resource reader supplies the picker default states and
 * the button title.
 */
internal class CreditRefillInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : CreditRefillStateFactory {

    /**
     * Each call builds a fresh state that depends only on args and the resource strings.
     */
    override fun invoke(args: CreditRefillFragmentArgs): CreditRefillViewState {
        return CreditRefillViewState(
            sourceState = LcenState.Loading.toPickerDefaultState(resourceReader),
            destinationState = LcenState.Loading.toPickerDefaultState(resourceReader),
            amountState = if (args.currencyCode != null) {
                // A currency code in the arguments means args.amount is shown in that currency; in
                // either branch the copy call that follows empties increaseButtons.
                AmountInputViewState(Money(args.amount, Money.Currency.fromCode(args.currencyCode)))
            } else {
                // Without a currency code, args.amount is not used and the input starts from its
                // default state.
                AmountInputViewState.DEFAULT
            }.copy(increaseButtons = emptyList()),
            conversionState = null,
            amountConversion = null,
            buttonState = ActionButtonViewState(
                text = resourceReader.getString(R.string.credit_refill_button_title),
                isEnabled = false
            ),
            currencySwitcherState = null,
            transferAvailabilityState = LcenState.Loading,
            exchangeRateState = LcenState.None,
            showModalProgress = false,
            preselectedState = PreselectedProductsUiEntity(args.sourceId, args.destinationId),
            currencyPair = null,
            conversionRateIsChanged = false,
            sources = emptyList(),
            currentDestination = null,
            creditPaymentHints = emptyMap(),
            commission = null
        )
    }
}
