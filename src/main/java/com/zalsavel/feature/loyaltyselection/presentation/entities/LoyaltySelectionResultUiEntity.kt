/*
 * Describes the outcome of a loyalty selection, parcelable so it can travel in a Bundle, with a
 * success flag, a change-request flag, an optional change date and an optional error message.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Keep
@Parcelize
data class LoyaltySelectionResultUiEntity(
    val loyaltyName: String,
    val loyaltyTitle: String,
    val isSuccess: Boolean,
    val isChangeRequest: Boolean,
    val changeDate: DateTime?,
    val errorMessage: String? = null
) : Parcelable
