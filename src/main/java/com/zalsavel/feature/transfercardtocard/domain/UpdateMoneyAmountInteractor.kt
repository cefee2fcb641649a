/*
 * Passes a new transfer amount straight to the shared transfer storage, with no checks or
 * threading of its own.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.money.Money
import javax.inject.Inject

class UpdateMoneyAmountInteractor @Inject constructor(
    private val storage: TransferCardToCardStorage
) {

    operator fun invoke(amount: Money) = storage.updateTransferAmount(amount)

}
