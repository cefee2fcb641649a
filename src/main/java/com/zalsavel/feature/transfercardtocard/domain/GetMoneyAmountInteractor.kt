/*
 * Exposes the transfer amount held by TransferCardToCardStorage as an Observable of Money, passing
 * the storage stream through unchanged.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.money.Money
import io.reactivex.Observable
import javax.inject.Inject

class GetMoneyAmountInteractor @Inject constructor(
    private val transferCardToCardStorage: TransferCardToCardStorage
) {

    operator fun invoke(): Observable<Money> {
        return transferCardToCardStorage.getTransferAmount()
    }

}
