/*
 * Gson target for one airback transaction row, converted into the balance package's
 * AirBackTransaction model.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.money.toMoney
import org.joda.time.DateTime

class AirBackTransactionNetworkEntity(
        @SerializedName("id") private val id: String,
        @SerializedName("place") private val place: String,
        @SerializedName("mccCode") private val mccCode: String,
        @SerializedName("category") private val category: String,
        @SerializedName("date") private val date: DateTime,
        @SerializedName("amount") private val amount: Double,
        @SerializedName("airBackCount") private val airBackCount: Int,
        @SerializedName("airBackValue") private val airBackValue: Double,
        @SerializedName("iconUrl") private val iconUrl: String
) : Dto<AirBackTransaction> {

    /**
     * amount is converted with toMoney using Money.Currency.RUR for every row, so a JSON amount of
     * 250.5 is handed to toMoney as 250.5 with that currency. The other arguments go in
     * positionally, in the domain constructor's order.
     */
    override fun convert(): AirBackTransaction =
            AirBackTransaction(id, place, category, date, amount.toMoney(Money.Currency.RUR), airBackCount, iconUrl)
}
