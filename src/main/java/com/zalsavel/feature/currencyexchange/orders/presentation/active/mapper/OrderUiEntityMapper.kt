/*
 * Maps a currency exchange order to the OrderViewUiEntity shown in the active orders list. The
 * public toOrderViewUiEntity calls private helpers, and each helper derives one field from the
 * order's operation type, status, amounts or desired rate. All text and colours come from the
 * ResourceReader that is passed in. The helpers only read the order and share no state, so the
 * order in which they are called does not matter.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active.mapper

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrderStatus
import com.zalsavel.domain.entity.currencyexchange.ExchangeRequestOperationType
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewUiEntity

/**
 * Sell orders show what the payer gives and buy orders show what the beneficiary receives. Any
 * other type, or a missing one, yields null, which the caller passes through orDefault.
 */
private fun CurrencyExchangeOrder.selectOrderAmount(): Money? =
    when (exchangeOperationType) {
        ExchangeRequestOperationType.SELL_WEAK,
        ExchangeRequestOperationType.SELL_STRONG -> payerAmount

        ExchangeRequestOperationType.BUY_WEAK,
        ExchangeRequestOperationType.BUY_STRONG -> beneficiaryAmount

        else -> null
    }

/**
 * orderEndDate is used only for NEW and IN_PROGRESS, where the label includes the expiry stamp.
 * Every status not listed here maps to an empty string.
 */
private fun CurrencyExchangeOrderStatus.statusText(
    reader: ResourceReader,
    orderEndDate: String
): String = when (this) {
    CurrencyExchangeOrderStatus.NEW,
    CurrencyExchangeOrderStatus.IN_PROGRESS -> reader.getString(
        R.string.currency_exchange_order_status_to_date,
        orderEndDate
    )

    CurrencyExchangeOrderStatus.DONE -> reader.getString(R.string.currency_exchange_order_status_done)

    CurrencyExchangeOrderStatus.REJECT,
    CurrencyExchangeOrderStatus.EXPIRED,
    CurrencyExchangeOrderStatus.CANCELED,
    CurrencyExchangeOrderStatus.ERROR,
    CurrencyExchangeOrderStatus.NOT_ENOUGH_MONEY -> reader.getString(R.string.currency_exchange_order_status_canceled)

    else -> ""
}

private fun CurrencyExchangeOrder.rateText(reader: ResourceReader): String {
    val payerCurrency = payerAmount.orDefault().currency
    val beneficiaryCurrency = beneficiaryAmount.orDefault().currency

    // The amount 100 is shown, without a symbol, in whichever of the two currencies has the lower
    // orderPosition. The list always has two elements, so minByOrNull cannot return null and
    // requireNotNull does not throw here.
    val payerRate = Money(100L, requireNotNull(listOf(payerCurrency, beneficiaryCurrency).minByOrNull { it.orderPosition }))
        .format(withCurrency = false)

    // desiredRate is formatted in the currency with the higher orderPosition. Both sides of the
    // rate therefore read in a fixed currency order, whichever side is payer or beneficiary.
    val beneficiaryRate = ConversionRate(desiredRate, requireNotNull(listOf(payerCurrency, beneficiaryCurrency).maxByOrNull { it.orderPosition }))
        .format()

    return reader.getString(R.string.currency_exchange_order_rate, payerRate, beneficiaryRate)
}

/**
 * DONE is green and the failure-like statuses are red. Anything else, including new and
 * in-progress orders, is dark gray.
 */
private fun CurrencyExchangeOrderStatus.statusColor(reader: ResourceReader): Int = when (this) {
    CurrencyExchangeOrderStatus.DONE -> reader.getColor(R.color.green)

    CurrencyExchangeOrderStatus.REJECT,
    CurrencyExchangeOrderStatus.EXPIRED,
    CurrencyExchangeOrderStatus.CANCELED,
    CurrencyExchangeOrderStatus.ERROR,
    CurrencyExchangeOrderStatus.NOT_ENOUGH_MONEY -> reader.getColor(R.color.red)

    else -> reader.getColor(R.color.dark_gray)
}

private fun orderTitle(
    exchangeOperationType: ExchangeRequestOperationType?,
    reader: ResourceReader
): String = when (exchangeOperationType) {
    ExchangeRequestOperationType.BUY_WEAK,
    ExchangeRequestOperationType.BUY_STRONG -> reader.getString(R.string.currency_exchange_orders_order_title_buy)

    ExchangeRequestOperationType.SELL_WEAK,
    ExchangeRequestOperationType.SELL_STRONG -> reader.getString(R.string.currency_exchange_orders_order_title_sell)

    else -> reader.getString(R.string.currency_exchange_orders_order_title)
}

@DrawableRes
private fun CurrencyExchangeOrder.currencyIcon(): Int {
    // Buy orders use the received currency. Every other type, including null, uses the payer's
    // currency, whereas selectOrderAmount returns null for those types.
    val currency = when (exchangeOperationType) {
        ExchangeRequestOperationType.BUY_WEAK,
        ExchangeRequestOperationType.BUY_STRONG -> beneficiaryAmount?.currency

        else -> payerAmount?.currency
    }

    // A null currency, or one with no dedicated icon, falls back to the empty placeholder
    // drawable.
    return when (currency) {
        Money.Currency.USD -> R.drawable.icon_currency_dollar_ocean_blue_32dp
        Money.Currency.EUR -> R.drawable.icon_currency_euro_ocean_blue_32dp
        Money.Currency.RUR -> R.drawable.icon_currency_ruble_ocean_blue_32dp
        else -> R.drawable.icon_currency_empty_32dp
    }
}

/**
 * The expiration date is always stamped here, even for statuses whose text ignores it.
 */
fun CurrencyExchangeOrder.toOrderViewUiEntity(reader: ResourceReader): OrderViewUiEntity =
    OrderViewUiEntity(
        id = id,
        title = orderTitle(exchangeOperationType, reader),
        status = status.statusText(reader, expirationDate.asStamp()),
        amount = selectOrderAmount().orDefault().formatWithCentsIfNeed(),
        statusColorRes = status.statusColor(reader),
        rate = rateText(reader),
        imageDrawableRes = currencyIcon()
    )
