/*
 * Returns the card-close result held in storage, and fails when none was saved.
 */
package com.zalsavel.feature.cardclose.success.domain

import com.zalsavel.feature.cardclose.close.domain.CardCloseSuccessStorage
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess
import javax.inject.Inject

class GetCardCloseResultInteractor @Inject constructor(private val cardCloseSuccessStorage: CardCloseSuccessStorage) {

    operator fun invoke(): CloseCardSuccess {
        // requireNotNull throws IllegalArgumentException if the storage result is still null when
        // the screen asks for it.
        return requireNotNull(cardCloseSuccessStorage.closeCardSuccessResult)
    }
}
