/*
 * Declares the shared state of a card-to-card transfer. Each piece (commission, amount,
 * attached-card payload and 3-D Secure result) has an update method that takes a value and a
 * getter that returns it as an Observable.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import io.reactivex.Observable

interface TransferCardToCardStorage {

    fun getTransferCommission(): Observable<Money>

    fun updateTransferCommission(amount: Money)

    fun getTransferAmount(): Observable<Money>

    fun updateTransferAmount(amount: Money)

    fun updateAttachedCardTransferData(attachCardTransferData: MoneyOperationResult.AttachCardPayload)

    fun getAttachCardTransferData(): Observable<MoneyOperationResult.AttachCardPayload>

    fun updateSecure3DResult(secure3DResult: Secure3DResult)

    fun getSecure3DResult(): Observable<Secure3DResult>
}
