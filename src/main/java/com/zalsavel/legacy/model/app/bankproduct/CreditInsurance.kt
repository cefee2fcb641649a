/*
 * Describes a credit insurance contract and classifies its endDate against the current time,
 * counted in whole days or months.
 */
package com.zalsavel.legacy.model.app.bankproduct

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months

data class CreditInsurance(
    val insuranceContractNum: String,
    val contractType: String,
    val insuranceCompany: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val amount: Double,
    val amountCurrency: String,
    val insuranceFee: Double,
    val insuranceFeeCurrency: String,
    val parentProductId: String = "",
    val isHintClosed: Boolean = false
) {
    fun isInThePast() =
        Days.daysBetween(DateTime.now(), endDate).days < 0

    /**
     * True when less than a full month but more than ten days remain, so 20 days left gives true
     * and 5 days left gives false.
     */
    fun isIncoming() =
        Months.monthsBetween(DateTime.now(), endDate).months == 0
                && Days.daysBetween(DateTime.now(), endDate).days > 10

    /**
     * True when the contract ended within the last 30 days; the reversed daysBetween counts the
     * days since the end as a positive number.
     */
    fun isOverdued() =
        Days.daysBetween(DateTime.now(), endDate).days < 0
                && Days.daysBetween(endDate, DateTime.now()).days < 30

    fun isSoon(): Boolean {
        val days = Days.daysBetween(DateTime.now(), endDate).days
        return days in 0..10
    }

}
