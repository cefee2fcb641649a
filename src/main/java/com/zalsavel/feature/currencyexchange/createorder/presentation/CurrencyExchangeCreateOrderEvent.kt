/*
 * Defines the closed set of one-off signals that the create-order screen's view model sends to its
 * view: a currency picker tied to an input field, create or edit confirmation prompts, an order
 * deletion, and preferential rate details.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.InputFieldType
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity

sealed class CurrencyExchangeCreateOrderEvent : Event {

    data class ShowCurrencyChangeDialogEvent(
        val amountInputField: InputFieldType,
        val currencies: List<Money.Currency>
    ) : CurrencyExchangeCreateOrderEvent()

    /**
     * The create prompt takes a CharSequence, so it can carry styled text; the edit prompt takes
     * only a plain String.
     */
    data class ShowCreateOrderConfirmation(val message: CharSequence) :
        CurrencyExchangeCreateOrderEvent()

    data class ShowEditOrderConfirmation(val message: String) :
        CurrencyExchangeCreateOrderEvent()

    /**
     * Declared as an object because it carries no data, so every emission is the same instance.
     */
    object DeleteOrderEvent : CurrencyExchangeCreateOrderEvent()

    data class ShowCurrencyRateInfo(val preferentialRates: List<RateInfoUiEntity>) :
        CurrencyExchangeCreateOrderEvent()

}
