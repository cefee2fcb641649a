/*
 * Groups one payment's display title, optional subtitle, execution state and info rows.
 */
package com.zalsavel.feature.credit.presentation.entity

import androidx.annotation.ColorRes

data class PaymentUiEntity(
    val title: String,
    val subTitle: String? = null,
    @ColorRes val subTitleColorRes: Int,
    val executionState: ExecutionStateUiEntity,
    val infoItems: List<PaymentInfoItemUiEntity>
)
