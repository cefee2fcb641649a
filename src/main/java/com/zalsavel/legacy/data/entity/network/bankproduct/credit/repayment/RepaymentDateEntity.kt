/*
 * Maps one "date" and "amount" pair from a Gson response into a domain RepaymentDate.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class RepaymentDateEntity(
        @SerializedName("date")
        val date: DateTime?,
        @SerializedName("amount")
        val amount: Double?
) : Dto<RepaymentDate> {

    /**
     * Both fields are nullable in the entity, but each reaches RepaymentDate only through
     * getOrDie, with its own field label.
     */
    override fun convert(): RepaymentDate = RepaymentDate(date = date.getOrDie("RepaymentDate/date"),
            amount = amount.getOrDie("RepaymentDate/amount"))
}
