/*
 * Holds parcelable card-to-card transfer details for analytics and turns them into a
 * TransferAccepted event.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalsavel.feature.transfercardtocard.analytics.CardOperationType
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsEvent
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransferConfirmationAnalyticsParameters(
    val transferType: CardOperationType,
    val sourceBankName: String?,
    val destinationBankName: String?,
    val commission: String,
    val amount: String,
    val isTemplate: Boolean
) : Parcelable

/**
 * Passes fields positionally in declaration order; the two bank names and commission and amount
 * share types, so reordering either list would swap values without a compile error.
 */
fun TransferConfirmationAnalyticsParameters.toAnalyticsEvent(): TransferCardToCardAnalyticsEvent =
    TransferCardToCardAnalyticsEvent.TransferAccepted(
        transferType,
        sourceBankName,
        destinationBankName,
        commission,
        amount,
        isTemplate
    )
