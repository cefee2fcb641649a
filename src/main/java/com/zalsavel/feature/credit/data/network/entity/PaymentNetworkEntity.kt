/*
 * Converts one payment read by Gson into the domain Payment, turning each numeric field into Money
 * in Money.Currency.RUR and passing the required fields through getOrDie.
 */
package com.zalsavel.feature.credit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.credits.Payment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.money.toMoney
import org.joda.time.DateTime

class PaymentNetworkEntity(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("date") val date: DateTime?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("commission") val commission: Double?,
    @SerializedName("remains") val remains: Double?,
    @SerializedName("debt") val debt: Double?
) : Dto<Payment> {

    /**
     * Each amount uses ?.toMoney, so a null Double stays null instead of being converted. Amount,
     * percent, remains, debt and date then go through getOrDie with labels naming their field,
     * while commission alone is passed on possibly null.
     */
    override fun convert(): Payment {
        return Payment(
            amount = amount?.toMoney(Money.Currency.RUR).getOrDie("PaymentNetworkEntity/amount"),
            date = date.getOrDie("PaymentNetworkEntity/date"),
            percent = percent?.toMoney(Money.Currency.RUR).getOrDie("PaymentNetworkEntity/percent"),
            commission = commission?.toMoney(Money.Currency.RUR),
            remains = remains?.toMoney(Money.Currency.RUR).getOrDie("PaymentNetworkEntity/remains"),
            debt = debt?.toMoney(Money.Currency.RUR).getOrDie("PaymentNetworkEntity/debt")
        )
    }
}
