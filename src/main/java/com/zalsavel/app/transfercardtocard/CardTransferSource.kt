/*
 * Models the funding source of a card-to-card transfer as a Parcelable sealed hierarchy, so any
 * choice can be passed through Android bundles.
 */
package com.zalsavel.app.transfercardtocard

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class CardTransferSource : Parcelable {

    @Parcelize
    data class ClientCard(
        val productId: String
    ) : CardTransferSource()

    @Parcelize
    data class ExternalCard(
        val pan: String? = null
    ) : CardTransferSource()

    @Parcelize
    object AnyClientCard : CardTransferSource()

    @Parcelize
    object SamsungPay : CardTransferSource()

    @Parcelize
    object GooglePay : CardTransferSource()

    @Parcelize
    object AnyCard : CardTransferSource()
}
