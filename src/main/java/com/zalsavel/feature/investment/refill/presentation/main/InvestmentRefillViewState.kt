/*
 * Holds the screen state for putting money from a bank source into an investment product: source
 * and product lists with their selections, a partner, a sub-product, an amount input, an action
 * button and business-error flags. empty builds the first state, which is loading and has nothing
 * selected. Later states are derived from it with copy. asValidStateOrNull checks that every
 * required choice is made before the data moves on as InvestmentRefillValidated. replaceButtons
 * gives the quick-add amounts for a currency, for use when the amount input's buttons need to
 * change.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.refill.presentation.view.InvestmentPartnerViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class InvestmentRefillViewState(
    val showModalProgress: Boolean,
    val lcenState: LcenState<Unit>,
    val sources: List<BankProduct>,
    val currentSource: BankProduct?,
    val transactionId: String? = null,
    val products: List<InvestmentProduct>,
    val currentProduct: InvestmentProduct?,
    val buttonViewState: ActionButtonViewState,
    val currentSubProduct: InvestmentSubProduct?,
    val sourcePickerState: ProductPickerViewState,
    val amountInputViewState: AmountInputViewState,
    val partnerViewState: InvestmentPartnerViewState,
    val investmentPickerState: ProductPickerViewState,
    val businessErrorVisible: Boolean,
    val businessErrorMessage: String
) {

    companion object {
        /**
         * Starts in LcenState.Loading with both pickers in the Loading style and the button
         * disabled but showing actionName. A null money falls back to the default amount. The
         * quick-add buttons match the RUR set from replaceButtons.
         */
        fun empty(actionName: String, money: Money?): InvestmentRefillViewState = InvestmentRefillViewState(
            showModalProgress = false,
            lcenState = LcenState.Loading,
            sources = emptyList(),
            currentSource = null,
            products = emptyList(),
            currentProduct = null,
            buttonViewState = ActionButtonViewState(
                text = actionName,
                isEnabled = false,
                margins = ActionButtonViewState.Margins()
            ),
            currentSubProduct = null,
            sourcePickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
            amountInputViewState = AmountInputViewState.DEFAULT.copy(
                sum = money ?: AmountInputViewState.DEFAULT.sum,
                increaseButtons = listOf(
                    AmountInputViewState.IncreaseButton(100_000),
                    AmountInputViewState.IncreaseButton(250_000),
                    AmountInputViewState.IncreaseButton(500_000)
                )
            ),
            partnerViewState = InvestmentPartnerViewState.DEFAULT,
            investmentPickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
            businessErrorVisible = false,
            businessErrorMessage = ""
        )
    }
}

/**
 * Gives null unless the partner view has a current partner and the source, product and sub-product
 * are all set. For example, a chosen partner with currentSubProduct still null yields null. The
 * null checks smart-cast the fields, so they can be passed directly.
 */
fun InvestmentRefillViewState.asValidStateOrNull(): InvestmentRefillValidated? = partnerViewState.current?.let { partner ->
    if (currentSource != null && currentProduct != null && currentSubProduct != null)
        InvestmentRefillValidated(
            currentSource = currentSource,
            currentProduct = currentProduct,
            currentPartner = partner,
            currentSubProduct = currentSubProduct
        )
    else
        null
}

/**
 * RUR gets 100_000, 250_000 and 500_000. Every other currency gets a set ten times smaller, so
 * 250_000 becomes 25_000.
 */
fun replaceButtons(currency: Money.Currency): List<AmountInputViewState.IncreaseButton> =
    if (currency == Money.Currency.RUR) {
        listOf(
            AmountInputViewState.IncreaseButton(100_000),
            AmountInputViewState.IncreaseButton(250_000),
            AmountInputViewState.IncreaseButton(500_000)
        )
    } else {
        listOf(
            AmountInputViewState.IncreaseButton(10_000),
            AmountInputViewState.IncreaseButton(25_000),
            AmountInputViewState.IncreaseButton(50_000)
        )
    }
