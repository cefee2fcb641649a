/*
 * Maps a CreditInsurance to two UI entities: one with contract details and status flags, one
 * describing its end date. The end-date mapping picks a payment message from the overdue, soon and
 * incoming states and drops all messages and warnings once documents are sent.
 */
package com.zalsavel.feature.credit.presentation.insurance.entity

import com.zalsavel.feature.credit.R
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import org.joda.time.Days

// Russian plural form of "day" for the given count
private fun Int.daysSuffix(): String {
    // Teens are checked first so 11 gives дней rather than день; 21 gives день, 23 gives дня.
    return when {
        this in 11..14 -> "дней"
        this % 10 == 1 -> "день"
        this % 10 in 2..4 -> "дня"
        else -> "дней"
    }
}

fun CreditInsurance.toEndDateUiEntity(
    resourceReader: ResourceReader,
    docsSent: Boolean,
): InsuranceDateUiEntity {
    var paymentMessage: String? = null
    if (isOverdued() && !docsSent) {
        paymentMessage = resourceReader.getString(R.string.credit_insurance_payment_overdue)
    } else if ((isSoon() || isIncoming()) && !docsSent) {
        // The + 1 counts the end day itself, so an end date two whole days away shows 3.
        val days = Days.daysBetween(DateTime.now(), endDate).days + 1
        paymentMessage = resourceReader.getString(
            R.string.credit_insurance_payment_incoming,
            days,
            days.daysSuffix(),
        )
    }

    val colorId: Int
    // Zero whole days means the end date is less than a day away either side, so the date takes
    // the danger color and any message set above is dropped.
    if (Days.daysBetween(DateTime.now(), endDate).days == 0 && !docsSent) {
        colorId = R.attr.color_text_danger
        paymentMessage = null
    } else {
        colorId = R.attr.color_text_primary
    }

    return InsuranceDateUiEntity(
        endDate = endDate,
        endDateColorRes = colorId,
        paymentMessage = paymentMessage,
        withOverdue = isOverdued() && !docsSent,
    )
}

fun CreditInsurance.toUiEntity(): InsuranceUiEntity {
    return InsuranceUiEntity(
        insuranceContractNum = insuranceContractNum,
        contractType = contractType,
        insuranceCompany = insuranceCompany,
        startDate = startDate,
        amount = amount,
        amountCurrency = amountCurrency,
        insuranceFee = insuranceFee,
        insuranceFeeCurrency = insuranceFeeCurrency,
        parentProductId = parentProductId,
        withRedCircle = isOverdued() || isSoon() || isIncoming(),
        isInThePast = isInThePast(),
    )
}
