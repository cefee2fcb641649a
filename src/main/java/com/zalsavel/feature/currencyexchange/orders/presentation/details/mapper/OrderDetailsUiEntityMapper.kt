/*
 * Turns a currency exchange order into display rows and screen state. toOrderDetails is the entry
 * point. It calls one private builder per row and reads each label through the ResourceReader. The
 * list's order sets the order of the rows, and only the cancel-reason row can be left out.
 * toUiState works on its own and picks identifiers and an amount, each with fallbacks.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details.mapper

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrderStatus
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.presentation.details.entity.CurrencyExchangeOrderState
import com.zalsavel.library.date.asDateTimeStamp
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailUiEntity

/**
 * listOfNotNull drops the cancel-reason row when cancelReasonDetail returns null, so there are six
 * rows only for REJECT, ERROR, EXPIRED and NOT_ENOUGH_MONEY and five for every other status.
 */
fun CurrencyExchangeOrder.toOrderDetails(
    reader: ResourceReader
): List<CurrencyExchangeOrderDetailUiEntity> = listOfNotNull(
    beneficiaryAmountDetail(reader),
    rateDetail(reader),
    payerAmountDetail(reader),
    commissionDetail(reader),
    statusDetail(reader),
    cancelReasonDetail(reader)
)

private fun CurrencyExchangeOrder.beneficiaryAmountDetail(stringProvider: ResourceReader) =
    CurrencyExchangeOrderDetailUiEntity(
        title = stringProvider.getString(R.string.currency_exchange_order_details_beneficiary_amount_title),
        value = beneficiaryAmount.orDefault().formatWithCentsIfNeed()
    )

/**
 * Renders the rate as a quote of a fixed 100-unit Money in the currency that comes first by
 * orderPosition.
 */
private fun CurrencyExchangeOrder.rateDetail(stringProvider: ResourceReader): CurrencyExchangeOrderDetailUiEntity {
    // The list always has two elements, so minByOrNull picks whichever currency has the lower
    // orderPosition.
    val sourceCurrency = listOf(payerAmount.orDefault().currency, beneficiaryAmount.orDefault().currency)
        .minByOrNull { it.orderPosition }
        ?: Money.Currency.RUR
    val source = Money(amount = 100L, currency = sourceCurrency)
    // takeIf returns null for every status except DONE, so the elvis falls back to desiredRate.
    // Only completed orders show actualRate.
    val effectiveRate = actualRate.takeIf { status == CurrencyExchangeOrderStatus.DONE } ?: desiredRate
    // This compares against the nullable payerAmount, not its orDefault. If payerAmount is null,
    // the check fails and the destination comes from payerAmount.orDefault(). Example: payer USD
    // and beneficiary EUR, with USD ranked first, gives a source of USD and a destination of EUR.
    val destinationCurrency = if (source.currency == payerAmount?.currency) {
        beneficiaryAmount.orDefault().currency
    } else {
        payerAmount.orDefault().currency
    }
    val conversionRate = ConversionRate(effectiveRate, destinationCurrency)

    val rateBody = stringProvider.getString(
        R.string.currency_exchange_order_details_rate_value,
        conversionRate.format(),
        source.format(withCents = true)
    )

    return CurrencyExchangeOrderDetailUiEntity(
        title = stringProvider.getString(R.string.currency_exchange_order_details_rate_title),
        value = rateBody
    )
}

private fun CurrencyExchangeOrder.payerAmountDetail(stringProvider: ResourceReader) =
    CurrencyExchangeOrderDetailUiEntity(
        title = stringProvider.getString(R.string.currency_exchange_order_details_payer_amount_title),
        value = payerAmount.orDefault().formatWithCentsIfNeed()
    )

/**
 * The commission amount is shown in the payer's currency.
 */
private fun CurrencyExchangeOrder.commissionDetail(stringProvider: ResourceReader) =
    CurrencyExchangeOrderDetailUiEntity(
        title = stringProvider.getString(R.string.currency_exchange_order_details_commission_title),
        value = Money(commission, payerAmount.orDefault().currency).formatWithCentsIfNeed()
    )

/**
 * The label and date are joined with a space, so when statusDateText returns an empty string the
 * value ends in a trailing space.
 */
private fun CurrencyExchangeOrder.statusDetail(stringProvider: ResourceReader) =
    CurrencyExchangeOrderDetailUiEntity(
        title = stringProvider.getString(R.string.currency_exchange_order_details_status_title),
        value = "${statusLabel(status, stringProvider)} ${statusDateText(stringProvider)}"
    )

/**
 * Only the four failure statuses produce a row, each with the same title and a status-specific
 * reason. Any other status returns null, which toOrderDetails filters out.
 */
private fun CurrencyExchangeOrder.cancelReasonDetail(stringProvider: ResourceReader) =
    when (status) {
        CurrencyExchangeOrderStatus.REJECT -> CurrencyExchangeOrderDetailUiEntity(
            title = stringProvider.getString(R.string.currency_exchange_order_details_cancel_reason_title),
            value = stringProvider.getString(R.string.currency_exchange_order_details_status_reject)
        )
        CurrencyExchangeOrderStatus.ERROR -> CurrencyExchangeOrderDetailUiEntity(
            title = stringProvider.getString(R.string.currency_exchange_order_details_cancel_reason_title),
            value = stringProvider.getString(R.string.currency_exchange_order_details_status_error)
        )
        CurrencyExchangeOrderStatus.EXPIRED -> CurrencyExchangeOrderDetailUiEntity(
            title = stringProvider.getString(R.string.currency_exchange_order_details_cancel_reason_title),
            value = stringProvider.getString(R.string.currency_exchange_order_details_status_expired)
        )
        CurrencyExchangeOrderStatus.NOT_ENOUGH_MONEY -> CurrencyExchangeOrderDetailUiEntity(
            title = stringProvider.getString(R.string.currency_exchange_order_details_cancel_reason_title),
            value = stringProvider.getString(R.string.currency_exchange_order_details_status_not_enough_money)
        )
        else -> null
    }

/**
 * NEW, IN_PROGRESS and DONE have their own labels. Every other status, including the failure ones,
 * shows the canceled label.
 */
private fun statusLabel(
    status: CurrencyExchangeOrderStatus,
    stringProvider: ResourceReader
): String = when (status) {
    CurrencyExchangeOrderStatus.NEW ->
        stringProvider.getString(R.string.currency_exchange_order_details_status_active)
    CurrencyExchangeOrderStatus.IN_PROGRESS ->
        stringProvider.getString(R.string.currency_exchange_order_details_status_in_processing)
    CurrencyExchangeOrderStatus.DONE ->
        stringProvider.getString(R.string.currency_exchange_order_status_done)
    else ->
        stringProvider.getString(R.string.currency_exchange_order_status_canceled)
}

/**
 * A NEW order shows "to" its expirationDate. The listed terminal and in-progress statuses show
 * "from" statusChangeDate. A status outside these branches gets no date text.
 */
private fun CurrencyExchangeOrder.statusDateText(stringProvider: ResourceReader): String =
    when (status) {
        CurrencyExchangeOrderStatus.NEW -> stringProvider.getString(
            R.string.currency_exchange_order_details_status_to_date,
            expirationDate.asDateTimeStamp()
        )
        CurrencyExchangeOrderStatus.DONE,
        CurrencyExchangeOrderStatus.IN_PROGRESS,
        CurrencyExchangeOrderStatus.REJECT,
        CurrencyExchangeOrderStatus.ERROR,
        CurrencyExchangeOrderStatus.EXPIRED,
        CurrencyExchangeOrderStatus.NOT_ENOUGH_MONEY -> {
            // If statusChangeDate is null, orEmpty turns the null from let into an empty string.
            statusChangeDate
                ?.let { stringProvider.getString(R.string.currency_exchange_order_details_status_from_date, it.asDateTimeStamp()) }
                .orEmpty()
        }
        else -> ""
    }

/**
 * Each side's identifier prefers the account number, then the virtual card number, then an empty
 * string. The amount prefers the payer amount and otherwise uses the beneficiary amount through
 * orDefault.
 */
fun CurrencyExchangeOrder.toUiState() = CurrencyExchangeOrderState(
    orderId = id,
    sourceId = payerAccountNum ?: payerVirtualCardNum.orEmpty(),
    destinationId = beneficiaryAccountNum ?: beneficiaryVirtualCardNum.orEmpty(),
    desiredRate = desiredRate,
    amount = payerAmount?.amount ?: beneficiaryAmount.orDefault().amount
)
