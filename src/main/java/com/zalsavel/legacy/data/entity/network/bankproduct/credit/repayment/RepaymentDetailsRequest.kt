/*
 * Gson model for the repayment details nested in CreateRepaymentRequest: an amount, credit and
 * debit account numbers, a repayment type, and optionally a schedule recalculation mode and a
 * date.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import org.joda.time.LocalDate

/**
 * The recalculation mode and the date default to null, so a caller may give only amount, accounts
 * and type.
 */
data class RepaymentDetailsRequest(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("creditAccNum")
        val creditAccNum: String,
        @SerializedName("debitAccNum")
        val debitAccNum: String,
        @SerializedName("scheduleRecalcMode")
        val scheduleRecalcMode: CreditRecalculationMode? = null,
        @SerializedName("type")
        val type: CreditRepaymentType,
        @SerializedName("date")
        val date: LocalDate? = null
) {
}
