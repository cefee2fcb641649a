/*
 * Serializable overdue payment with its date and its principal, percents and fine parts, plus a
 * nullable payment in progress.
 */
package com.zalsavel.legacy.model.app.bankproduct

import org.joda.time.DateTime
import java.io.Serializable

data class OverduePayment(
    val amount: Long,
    val amountDate: DateTime,
    //погашение основного долга
    val amountMain: Long,
    val amountPercents: Long,
    //неустойка
    val amountFine: Long,

    val paymentInProgress: OverduePaymentInProgress?
) : Serializable
