/*
 * Sealed set of one-off currency exchange events: a currency picker with its choices, rate
 * details, a notice that preferential rates are off, and showing or hiding a commission message.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.annotation.ColorRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity

sealed class CurrencyExchangeEvent : Event {
    data class ShowCurrencyChangeDialogEvent(
        val amountInputField: InputFieldType,
        val currencies: List<Money.Currency>,
    ) : CurrencyExchangeEvent()

    /**
     * The regular rate is passed apart from the list of rates.
     */
    data class ShowCurrencyRateInfo(
        val regularRateInfo: RateInfoUiEntity,
        val rates: List<RateInfoUiEntity>,
    ) : CurrencyExchangeEvent()

    /**
     * It carries no data, so one shared object instance serves every use.
     */
    object InformPreferentialRatesDisabled : CurrencyExchangeEvent()

    data class ShowCommissionConfirmation(val message: CharSequence) : CurrencyExchangeEvent()

    /**
     * Only the message is required; the colours and duration fall back to their defaults when
     * omitted.
     */
    data class HideCommissionConfirmation(
        val message: String,
        @ColorRes val textColorRes: Int = R.color.white,
        @ColorRes val backgroundColorRes: Int = R.color.oxford_blue,
        val duration: Int = 0,
    ) : CurrencyExchangeEvent()
}
