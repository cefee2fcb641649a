/*
 * Immutable presentation model for a short operation-details header: display-ready strings, a
 * color resource id, primary and fallback icon URLs, a clock-icon flag and an optional error.
 */
package com.zalsavel.feature.moneyoperations.details.presentation.model

import androidx.annotation.ColorRes
import com.zalsavel.library.resources.TextResource

data class ShortDetailsUiEntity(
    val title: String,
    val amount: String?,
    @ColorRes val amountColor: Int,
    val subtitle: TextResource?,
    val formattedDate: String,
    val iconUrl: String,
    val showClockIcon: Boolean,
    val fallbackIconUrl: String,
    val error: Error?
) {
    /**
     * Pairs a required short message with an optional detailed one.
     */
    data class Error(
        val short: String,
        val detailed: String?
    )
}
