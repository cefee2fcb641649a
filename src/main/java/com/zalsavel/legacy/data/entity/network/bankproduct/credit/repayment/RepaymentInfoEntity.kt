/*
 * Turns a Gson response about a credit repayment into the domain RepaymentInfo. Required fields
 * pass through getOrDie with a label naming the entity and field, while missing optional flags and
 * modes get fixed defaults.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * earlyRepaymentDate is declared non-null, but Gson fills fields by reflection, so a missing key
 * can still leave it null; convert therefore treats it like the other required fields.
 */
class RepaymentInfoEntity(
        @SerializedName("accNum")
        val accNum: String?,
        @SerializedName("fullInfo")
        val fullInfo: String?,
        @SerializedName("refillAvailable")
        val refillAvailable: Boolean?,
        @SerializedName("scheduleRecalcMode")
        val scheduleRecalcMode: CreditRecalculationMode?,
        @SerializedName("shortInfo")
        val shortInfo: String?,
        @SerializedName("sum")
        val sum: Double?,
        @SerializedName("type")
        val type: CreditRepaymentType?,
        @SerializedName("earlyRepaymentDate")
        val earlyRepaymentDate: DateTime,
        @SerializedName("restrictions")
        val restrictions: List<String>?
) : Dto<RepaymentInfo> {

    /**
     * For example, a response without "refillAvailable", "scheduleRecalcMode" or "type" yields
     * false, PAYMENT and PDP; restrictions is passed on as is, null included, and sum goes through
     * doubleMoneyToLong after getOrDie.
     */
    override fun convert(): RepaymentInfo  = RepaymentInfo(accNum = accNum.getOrDie("RepaymentInfoEntity accNum"),
            fullInfo = fullInfo.getOrDie("RepaymentInfoEntity fullInfo"),
            refillAvailable = refillAvailable ?: false,
            scheduleRecalcMode = scheduleRecalcMode ?: CreditRecalculationMode.PAYMENT,
            shortInfo = shortInfo.getOrDie("RepaymentInfoEntity shortInfo"),
            sum = sum.getOrDie("RepaymentInfoEntity sum").doubleMoneyToLong(),
            type = type ?: CreditRepaymentType.PDP,
            earlyRepaymentDate = earlyRepaymentDate.getOrDie("RepaymentInfoEntity earlyRepaymentDate"),
            restrictions = restrictions)
}
