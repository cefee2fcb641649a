/*
 * Builds the slide texts from a credit: a title from the credit name, and a message with the
 * overdue date and amount. The message is empty when the credit has no overdue payment.
 */
package com.zalsavel.feature.credit.overdue.presentation

import com.zalsavel.feature.credit.R
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.resources.ResourceReader

fun uiMapper(credit: Credit, resourceReader: ResourceReader): CreditOverdueUiEntity {
    val overduePayment = credit.overduePayment
    val message = overduePayment?.let {
        // Joins the day number with the genitive month form, such as day 5 followed by its month
        // name.
        val payDate = "${it.amountDate.dayOfMonth} ${it.amountDate.toDateTime().getGenitive()}"
        val amount = MoneyUtils.longMoneyToString(
            it.amount,
            credit.currency.char,
            true,
            currencyName = credit.currency.name
        )

        resourceReader.getString(
            R.string.overdue_credit_slide_info,
            payDate,
            amount
        )
    }
        .orEmpty()

    return CreditOverdueUiEntity(
        resourceReader.getString(
            R.string.overdue_credit_slide_title,
            credit.title
        ),
        message
    )
}
