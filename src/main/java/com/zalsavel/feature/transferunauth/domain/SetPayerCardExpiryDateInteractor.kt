/*
 * Saves the expiry date string unchanged on the payer card, copying the stored card, or a card
 * with all three fields empty when none exists, so the other fields stay as they were.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import javax.inject.Inject

class SetPayerCardExpiryDateInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {

    operator fun invoke(expiryDate: String) {
        val card = storage.payerCard ?: PayerCardStorageEntity("", "", "")
        storage.updatePayerCard(card.copy(expiryDate = expiryDate))
    }
}
