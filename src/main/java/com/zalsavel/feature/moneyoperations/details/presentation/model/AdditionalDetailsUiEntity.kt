/*
 * Holds the data for the additional details block: button ids, optional texts that stay null when
 * not known, and resource ids for the comment title and the amount colors.
 */
package com.zalsavel.feature.moneyoperations.details.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class AdditionalDetailsUiEntity(
    val buttons: List<Int>,
    val showReceiptButton: Boolean,
    val status: String?,
    @StringRes val commentTitleId: Int,
    val comment: String?,
    val payer: String?,
    val beneficiary: String?,
    @ColorRes val amountColorRes: Int,
    val additionalAmount: String?,
    @ColorRes val additionalAmountColorRes: Int?,
    val amount: String?,
    val showProcessingIcon: Boolean,
)
