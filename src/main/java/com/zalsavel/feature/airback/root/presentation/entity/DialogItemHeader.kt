/*
 * Holds the display strings for a header entry of a used-coupon details bottom dialog.
 */
package com.zalsavel.feature.airback.root.presentation.entity

data class DialogItemHeader(
    val icon: String,
    val name: String,
    val category: String,
    val cashback: String,
    val usedBonusAmount: String
) : AirBackUsedCouponDetailsBottomDialogUiEntity()
