/*
 * Holds one displayable bonus total: its kind label, formatted value and text color.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.entities

import androidx.annotation.ColorInt

data class LoyaltyHistoryTotalUiEntity(
    val bonusKind: String,
    val bonusValue: CharSequence,
    @ColorInt
    val bonusTextColor: Int
)
