/*
 * Converts the Gson-read payment schedule into the domain PaymentsSchedule by converting each year
 * in list order.
 */
package com.zalsavel.feature.credit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentsScheduleNetworkEntity(
    @SerializedName("years")
    val years: List<PaymentsYearNetworkEntity>?
) : Dto<PaymentsSchedule> {

    /**
     * A null years list reaches getOrDie as null, while an empty one yields a schedule with no
     * years.
     */
    override fun convert(): PaymentsSchedule {
        return PaymentsSchedule(
            years = years?.map(PaymentsYearNetworkEntity::convert)
                .getOrDie("PaymentScheduleNetworkEntity/years")
        )
    }
}
