/*
 * Saves a CVC on the payer card; when no card is stored yet, it starts from one whose three fields
 * are empty, and otherwise keeps the card's other fields.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import javax.inject.Inject

class SetPayerCardCvcInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {
    operator fun invoke(cvc: String) {
        val card = storage.payerCard ?: PayerCardStorageEntity("", "", "")
        storage.updatePayerCard(card.copy(cvc = cvc))
    }
}
