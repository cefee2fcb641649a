/*
 * Describes one loyalty history transaction for display, keeping both the raw date and its
 * preformatted text. It is Parcelable, so it can be written to a Parcel.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.entities

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

const val TYPE_MONTHLY_ACCRUAL = "MONTHLY_ACCRUAL"

@Parcelize
data class LoyaltyHistoryTransactionUiEntity(
    val type: String,
    val name: String,
    val amount: CharSequence,
    val date: DateTime,
    val formattedDate: String,
    val conditionsDate: DateTime?,
    val iconUrl: String?,
    val iconAcronym: String,
    val isConditions: Boolean,
    val mccCode: String?,
    @ColorInt
    val bonusColor: Int
) : Parcelable {

    /**
     * True only when type exactly matches TYPE_MONTHLY_ACCRUAL, case included; any other type
     * string gives false.
     */
    val isMonthlyAccrual: Boolean
        get() = type == TYPE_MONTHLY_ACCRUAL
}
