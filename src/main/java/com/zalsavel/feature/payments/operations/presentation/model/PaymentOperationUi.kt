/*
 * Holds display-ready data for one payment operation, with nullable error and status texts;
 * sumByAmount totals lists of these per balance currency.
 */
package com.zalsavel.feature.payments.operations.presentation.model

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.money.Money
import org.joda.time.LocalDate

data class PaymentOperationUi(
    val id: String,
    val originId: String,
    val balance: Money,
    @ColorRes val balanceColorRes: Int,
    val date: LocalDate,
    val description: String,
    val errorText: String?,
    val title: String,
    val status: String?,
    val icon: Icon,
    val showClockIcon: Boolean
)
