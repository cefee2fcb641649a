/*
 * Holds display-ready values for one credit: preformatted texts, numeric amounts, status flags and
 * its attached InsuranceUiEntity items.
 */
package com.zalsavel.feature.credits.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class CreditUiEntity(
    val id: String,
    val title: String,
    @DrawableRes val iconRes: Int,
    val loanAmount: Float,
    val alreadyPayed: Float,
    val overdueText: String,
    val paymentSizeText: String,
    @ColorRes val overdueColorRes: Int,
    val isClosed: Boolean,
    val paidOffText: String,
    val factEndDate: String,
    val isArchived: Boolean,
    val insurances: List<InsuranceUiEntity>
)
