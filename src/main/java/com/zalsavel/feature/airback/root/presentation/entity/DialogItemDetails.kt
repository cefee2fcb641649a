/*
 * A used-coupon details row that pairs a title with its description text.
 */
package com.zalsavel.feature.airback.root.presentation.entity

data class DialogItemDetails(val title: String, val description: String) :
    AirBackUsedCouponDetailsBottomDialogUiEntity()
