/*
 * Carries preformatted strings, flags, and Android string and color resource IDs for the
 * additional details of one operation, as an immutable data class.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Unlike the other resource IDs, gracePeriodLabelId and additionalAmountColorRes are nullable
 * Ints.
 */
data class AdditionalDetailsUiEntity(
    val buttons: List<Int>,
    val showReceiptButton: Boolean,
    val status: String?,
    val category: String?,
    val mcc: String?,
    val canChangeCategory: Boolean,
    @StringRes val commentTitleId: Int,
    val comment: String?,
    val payer: String?,
    @StringRes val beneficiaryTitleId: Int,
    val beneficiary: String?,
    @ColorRes val amountColorRes: Int,
    @StringRes val gracePeriodLabelId: Int?,
    val additionalAmount: String?,
    @ColorRes val additionalAmountColorRes: Int?,
    val amount: String?,
    val showProcessingIcon: Boolean,
)
