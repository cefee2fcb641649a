/*
 * Returns whether repository.isIssuedByOpenBank holds for the card number; the call is synchronous
 * and runs on the caller's thread.
 */
package com.zalsavel.feature.transfercardtocard.domain

import javax.inject.Inject

internal class IsCardIssuedByOpenBankInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(cardNumber: String): Boolean {
        return repository.isIssuedByOpenBank(cardNumber)
    }
}
