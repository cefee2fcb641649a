/*
 * Holds display-ready values for one operation: texts, color resource ids, a primary icon URL with
 * a fallback, optional secondary amount, an optional error and two visibility flags.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.model

import androidx.annotation.ColorRes
import com.zalsavel.library.resources.TextResource

data class ShortDetailsUiEntity(
    val title: String,
    val amount: String?,
    @ColorRes val amountColor: Int,
    val subtitle: TextResource?,
    val formattedDate: String,
    val iconUrl: String,
    val fallbackIconUrl: String,
    val additionalAmount: String?,
    @ColorRes val additionalAmountColor: Int?,
    val error: Error?,
    val showProcessingIcon: Boolean,
    val isPayVisible: Boolean,
) {
    /**
     * The short message is required; the detailed one may be null.
     */
    data class Error(
        val short: String,
        val detailed: String?,
    )
}
