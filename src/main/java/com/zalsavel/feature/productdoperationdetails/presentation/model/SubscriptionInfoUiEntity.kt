/*
 * Immutable pair of display strings: next pay day and type.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.model

data class SubscriptionInfoUiEntity(
    val nextPayDay: String,
    val type: String,
)
