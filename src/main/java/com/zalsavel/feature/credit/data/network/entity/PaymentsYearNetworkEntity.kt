/*
 * Converts one year of the schedule into the domain PaymentsYear, converting every payment in the
 * actual and future lists with PaymentNetworkEntity.convert.
 */
package com.zalsavel.feature.credit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.credits.PaymentsYear
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentsYearNetworkEntity(
    @SerializedName("year")
    val year: Int?,
    @SerializedName("actual")
    val actual: List<PaymentNetworkEntity>?,
    @SerializedName("future")
    val future: List<PaymentNetworkEntity>?
) : Dto<PaymentsYear> {

    /**
     * actual becomes executedPayments and future becomes futurePayments. A null list gives an
     * empty one, so only year goes through getOrDie.
     */
    override fun convert(): PaymentsYear {
        return PaymentsYear(
            year = year.getOrDie("PaymentYearNetworkEntity/year"),
            executedPayments = actual?.map(PaymentNetworkEntity::convert).orEmpty(),
            futurePayments = future?.map(PaymentNetworkEntity::convert).orEmpty()
        )
    }
}
