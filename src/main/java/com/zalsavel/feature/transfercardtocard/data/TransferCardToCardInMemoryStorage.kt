/*
 * Holds transfer-flow state in four RxJava BehaviorSubjects: amount, commission, 3-D Secure result
 * and attach-card payload. Each update method pushes into its subject, and each getter returns
 * that subject as an Observable. New subscribers therefore first receive the latest value and then
 * every later update. The subjects are created empty, so a getter emits nothing until its matching
 * update has been called at least once.
 */
package com.zalsavel.feature.transfercardtocard.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TransferCardToCardInMemoryStorage @Inject constructor() : TransferCardToCardStorage {
    /**
     * Created without a seed value, so there is no default amount or commission.
     */
    private val transferAmountSubject: BehaviorSubject<Money> = BehaviorSubject.create()
    private val transferCommissionSubject: BehaviorSubject<Money> = BehaviorSubject.create()

    private val secure3DResultSubject: BehaviorSubject<Secure3DResult> = BehaviorSubject.create()
    private val attachCardTransferDataSubject =
        BehaviorSubject.create<MoneyOperationResult.AttachCardPayload>()

    override fun getAttachCardTransferData(): Observable<MoneyOperationResult.AttachCardPayload> =
        attachCardTransferDataSubject

    override fun getSecure3DResult(): Observable<Secure3DResult> =
        secure3DResultSubject

    override fun getTransferAmount(): Observable<Money> =
        transferAmountSubject

    override fun getTransferCommission(): Observable<Money> =
        transferCommissionSubject

    /**
     * onNext replaces the value the subject remembers, so the most recent update is what later
     * subscribers see first.
     */
    override fun updateAttachedCardTransferData(attachCardTransferData: MoneyOperationResult.AttachCardPayload) =
        attachCardTransferDataSubject.onNext(attachCardTransferData)

    override fun updateSecure3DResult(secure3DResult: Secure3DResult) =
        this.secure3DResultSubject.onNext(secure3DResult)

    override fun updateTransferAmount(amount: Money) = this.transferAmountSubject.onNext(amount)

    override fun updateTransferCommission(amount: Money) =
        this.transferCommissionSubject.onNext(amount)
}
