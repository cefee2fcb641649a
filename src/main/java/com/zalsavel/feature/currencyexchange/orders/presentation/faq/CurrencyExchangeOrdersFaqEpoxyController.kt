/*
 * Turns one FAQ view state into Epoxy models. Content gives the question list with dividers, Error
 * gives an error panel with a retry button, and any other status gives nothing. The click
 * callbacks passed in send toggles and retries back to the owner.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewState

class CurrencyExchangeOrdersFaqEpoxyController(
    private val toggleClickListener: (FaqViewState) -> Unit,
    private val retryClickListener: () -> Unit
) : TypedEpoxyController<CurrencyExchangeOrdersFAQViewState>() {

    override fun buildModels(state: CurrencyExchangeOrdersFAQViewState) {
        when (state.state) {
            is LcenState.Content -> buildContent(state.questions)
            is LcenState.Error -> buildError()
            else -> Unit
        }
    }

    private fun buildContent(questions: List<FaqViewState>) {
        // A divider goes before each question and one closing divider follows the list. Two
        // questions give divider_0, item 0, divider_1, item 1, divider_bottom, and an empty list
        // shows only the bottom divider.
        questions.forEachIndexed { index, item ->
            buildDivider("divider_$index")
            add(FaqViewModel_().apply {
                id(index)
                state(item)
                // Sends the item as it was when the models were built.
                toggleClick { toggleClickListener.invoke(item) }
            })
        }
        buildDivider("divider_bottom")
    }

    private fun buildDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error_info")
            elevationResource(R.dimen.common_view_elevation)
            title(R.string.currency_exchange_orders_faq_error_title)
            description(R.string.currency_exchange_orders_faq_error_description)
            errorButtonListener(retryClickListener)
        })
    }
}
