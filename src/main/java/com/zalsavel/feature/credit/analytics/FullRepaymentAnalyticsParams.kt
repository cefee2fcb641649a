package com.zalsavel.feature.credit.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры аналитики для полного досрочного погашения.
 */
@Parcelize
data class FullRepaymentAnalyticsParams(
    val openDate: String,
    val endDate: String,
    val termInMonths: String,
    val earlyRepaymentDate: String,
    val loan: String,
    val repaymentFinalSum: String,
    val paymentAmount: String,
    val title: String,
    val mortgageRate: String,
    val contractNum: String
) : Parcelable
