/*
 * Stores the amount as Money, always in RUR; the Long is kept unchanged and is converted to a
 * Double only when the commission request is built.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import javax.inject.Inject

class SetTransferAmountInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {

    operator fun invoke(amount: Long) {
        storage.updateTransferAmount(Money(amount, Money.Currency.RUR))
    }
}
