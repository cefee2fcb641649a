/*
 * Holds the display-ready values for one transaction row: preformatted amount and texts, resource
 * ids for icons and backgrounds, and flags for processing, bonus and pay-operation state.
 */
package com.zalsavel.uicomponent.transactions.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * The amount colour is a theme attribute id, not a colour value, and the icon has both URL and
 * drawable fallbacks.
 */
data class TransactionUiEntity(
    val id: String,
    val productId: String,
    val title: String,
    val subtitle: String?,
    val amount: String,
    @AttrRes val amountColorAttr: Int,
    val errorText: String?,
    val isProcessing: Boolean,
    val iconUrl: String?,
    @DrawableRes val placeHolderIconResId: Int,
    val fallbackIconUrl: String?,
    @DrawableRes val fallbackIconResId: Int,
    @DrawableRes val bonusIconResId: Int,
    val bonusText: String?,
    val isBonusCashBackPercentVisible: Boolean,
    val commentText: String?,
    val commentGravity: Int,
    @DrawableRes val commentBackground: Int,
    val isPayOperation: Boolean,
)
