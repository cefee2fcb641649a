/*
 * Holds one exchange order as Gson reads it from the orders response, and is the element type of
 * the DtoList in that response. convert builds the domain CurrencyExchangeOrder from it. Amounts
 * and currency codes become Money values, and the status string is checked and parsed through
 * OrderStatusNetworkEntity before it maps to the domain status. The operation type maps by
 * constant name.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrderStatus
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

data class OrderNetworkEntity(
        @SerializedName("id")
        val id: Int,
        @SerializedName("payerVirtualCardNum")
        val payerVirtualCardNum: String?,
        @SerializedName("payerAccountNum")
        val payerAccountNum: String?,
        @SerializedName("payerAmount")
        val payerAmount: Double?,
        @SerializedName("payerCurrency")
        val payerCurrency: String,
        @SerializedName("beneficiaryVirtualCardNum")
        val beneficiaryVirtualCardNum: String?,
        @SerializedName("beneficiaryAccountNum")
        val beneficiaryAccountNum: String?,
        @SerializedName("beneficiaryAmount")
        val beneficiaryAmount: Double?,
        @SerializedName("beneficiaryCurrency")
        val beneficiaryCurrency: String,
        @SerializedName("desiredRate")
        val desiredRate: Double,
        @SerializedName("expirationTime")
        val expirationDate: DateTime,
        @SerializedName("status")
        val status: String,
        @SerializedName("statusChangeDate")
        val statusChangeDate: DateTime?,
        @SerializedName("actualRate")
        val actualRate: Double?,
        @SerializedName("commission")
        val commission: Double,
        @SerializedName("idDigital")
        val idDigital: Long?,
        @SerializedName("exchangeRequestOperationType")
        val exchangeRequestOperationType: ExchangeRequestOperationTypeNetworkEntity?
) : Dto<CurrencyExchangeOrder> {

    override fun convert(): CurrencyExchangeOrder {
        // A missing amount becomes 0.0 instead of failing. For example, a null payerAmount gives a
        // zero Money in the payer currency.
        val payerMoney = Money(payerAmount ?: 0.0, Money.Currency.fromCode(payerCurrency))
        val beneficiaryMoney = Money(beneficiaryAmount ?: 0.0, Money.Currency.fromCode(beneficiaryCurrency))
        // The status string passes through getOrDie, labelled with the response field path, before
        // OrderStatusNetworkEntity.from parses it.
        val networkStatus = OrderStatusNetworkEntity.from(status.getOrDie("CurrencyExchangeOrderResponse/status"))
        // This when is an expression with no else branch, so it must cover every
        // OrderStatusNetworkEntity constant. Adding a network status will not compile until it is
        // mapped here.
        val orderStatus = when (networkStatus) {
            OrderStatusNetworkEntity.NEW -> CurrencyExchangeOrderStatus.NEW
            OrderStatusNetworkEntity.IN_PROGRESS -> CurrencyExchangeOrderStatus.IN_PROGRESS
            OrderStatusNetworkEntity.ALL_FINISHED -> CurrencyExchangeOrderStatus.ALL_FINISHED
            OrderStatusNetworkEntity.DONE -> CurrencyExchangeOrderStatus.DONE
            OrderStatusNetworkEntity.CANCELED -> CurrencyExchangeOrderStatus.CANCELED
            OrderStatusNetworkEntity.EXPIRED -> CurrencyExchangeOrderStatus.EXPIRED
            OrderStatusNetworkEntity.NOT_ENOUGH_MONEY -> CurrencyExchangeOrderStatus.NOT_ENOUGH_MONEY
            OrderStatusNetworkEntity.ERROR -> CurrencyExchangeOrderStatus.ERROR
            OrderStatusNetworkEntity.REJECT -> CurrencyExchangeOrderStatus.REJECT
            OrderStatusNetworkEntity.UNKNOWN -> CurrencyExchangeOrderStatus.UNKNOWN
        }
        // Arguments are positional, so their order must match the CurrencyExchangeOrder
        // constructor. The Int id becomes a String, for example 42 becomes "42". The operation
        // type is null when it is absent or has no domain match.
        return CurrencyExchangeOrder(
            id.toString(), payerVirtualCardNum, payerAccountNum, payerMoney,
            beneficiaryVirtualCardNum, beneficiaryAccountNum, beneficiaryMoney,
            desiredRate, expirationDate, orderStatus, statusChangeDate, actualRate, commission, idDigital,
            ExchangeRequestOperationTypeNetworkEntity.from(exchangeRequestOperationType)
        )
    }
}
