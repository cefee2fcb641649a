/*
 * Gson response wrapper whose convert turns the "dates" list into a list of domain RepaymentDate
 * values.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.converter.getOrDie

class FullRepaymentDatesEntity(
        @SerializedName("dates")
        val dates: List<RepaymentDateEntity>?

) : Dto<List<RepaymentDate>> {

    /**
     * When the list is null, the safe call skips the list convert, so getOrDie receives null,
     * labelled "FullRepaymentDates/dates".
     */
    override fun convert(): List<RepaymentDate> = dates?.convert().getOrDie("FullRepaymentDates/dates")
}
