/*
 * Exposes the repository's attach-card transfer payload stream unchanged. Unlike the commission
 * interactor, it adds no LcenState wrapping and no scheduler.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult

import io.reactivex.Observable

import javax.inject.Inject

class GetAttachCardDataInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(): Observable<MoneyOperationResult.AttachCardPayload> {
        return repository.getAttachCardTransferData()
    }
}
