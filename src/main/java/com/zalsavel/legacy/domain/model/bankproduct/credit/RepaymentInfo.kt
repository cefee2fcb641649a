/*
 * Serializable description of a credit repayment: account, texts, sum, type, schedule
 * recalculation mode and early repayment date, all fixed at construction.
 */
package com.zalsavel.legacy.domain.model.bankproduct.credit

import androidx.annotation.Keep

import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType

import java.io.Serializable

import org.joda.time.DateTime

@Keep
class RepaymentInfo(
    val accNum: String,
    val fullInfo: String,
    val refillAvailable: Boolean,
    val scheduleRecalcMode: CreditRecalculationMode,
    val shortInfo: String,
    val sum: Long,
    val type: CreditRepaymentType,
    val earlyRepaymentDate: DateTime,
    val restrictions: List<String>?,
) : Serializable
