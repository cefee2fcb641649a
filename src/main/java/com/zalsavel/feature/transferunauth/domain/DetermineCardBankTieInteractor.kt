package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import javax.inject.Inject

class DetermineCardBankTieInteractor @Inject constructor(
    private val cardBankTieStorage: CardBankTieStorage
) {
    // The bank is looked up by the first six digits of the card number.
    fun invoke(pan: String): CardBankTie? {
        // A number shorter than six characters resolves to no bank, so partial input never
        // triggers a lookup.
        return if (pan.length >= 6)
            cardBankTieStorage.get(pan.take(6))
        else null
    }
}
