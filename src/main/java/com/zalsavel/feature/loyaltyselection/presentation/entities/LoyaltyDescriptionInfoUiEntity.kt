/*
 * Immutable UI model that wraps a loyalty description with its status, status icon, button flags
 * and optional logo.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

import androidx.annotation.DrawableRes

data class LoyaltyDescriptionInfoUiEntity(
    val description: LoyaltyDescriptionUiEntity,
    val statusText: String,
    @DrawableRes val statusIcon: Int,
    val status: Status,
    val hasSelectButton: Boolean,
    val hasCancelButton: Boolean,
    val logo: String?
) {
    enum class Status { CURRENT_LOYALTY, NEXT_LOYALTY, NONE }
}
