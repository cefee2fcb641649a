/*
 * Holds one money operation in display form: preformatted strings, a colour resource id for the
 * balance, and booleans that select the clock and processing icons.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.model

import androidx.annotation.ColorRes
import org.joda.time.DateTime

data class MoneyOperationUiEntity(
    val id: String,
    val balance: String,
    @ColorRes val balanceColorRes: Int,
    val date: DateTime,
    val type: String,
    val errorText: String?,
    val description: String,
    val status: String?,
    val iconUrl: String?,
    val showClockIcon: Boolean,
    val fallbackIconUrl: String?,
    val showProcessingIcon: Boolean,
    val comment: String?
)
