/*
 * Saves the payer card number with every space removed, so "4000 1234" becomes "40001234", copying
 * the stored card or an all-empty one so its other fields survive.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import javax.inject.Inject

class SetPayerCardNumberInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {
    operator fun invoke(number: String) {
        val card = storage.payerCard ?: PayerCardStorageEntity("", "", "")
        storage.updatePayerCard(card.copy(number = number.replace(" ", "")))
    }
}
