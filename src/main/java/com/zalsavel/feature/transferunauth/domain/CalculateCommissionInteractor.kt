/*
 * Builds a commission request for a transfer from one external card to another, using the payer
 * card, recipient card and amount held in the transfer storage. It sends the request through the
 * repository and wraps the resulting Money as an LcenState stream passed through scheduleIoToUi.
 * The storage must be filled before the stream is subscribed.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.transferunauth.data.network.entity.CommissionRequest
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.string.MoneyUtils
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val transferUnauthRepository: TransferUnauthRepository,
    private val transferUnauthStorage: TransferUnauthStorage,
    private val scheduler: ThreadScheduler
) {

    /**
     * Single.defer reads storage only at subscription time, so the values used are those current
     * then, and a failed checkNotNull becomes an error of the Single instead of a throw from
     * invoke.
     */
    operator fun invoke(): Observable<LcenState<Money>> = Single.defer { createCommissionSource() }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    private fun createCommissionSource(): Single<Money> {
        val payerCard = checkNotNull(transferUnauthStorage.payerCard)
        val recipientCard = checkNotNull(transferUnauthStorage.recipientCard)
        val transferAmount = checkNotNull(transferUnauthStorage.transferAmount)
        // Both cards are sent as EXT_CARD products by number, and the Long amount is turned into a
        // Double by MoneyUtils.
        return transferUnauthRepository.calculateCommission(
            CommissionRequest(
                operationType = MoneyOperation.Type.Transfer.Card.ExternalExternal.toNetworkEntity(),
                source = ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, payerCard.number),
                destination = ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, recipientCard.number),
                amount = MoneyUtils.longMoneyToDouble(transferAmount.amount),
                currency = transferAmount.currency
            )
        )
    }
}
