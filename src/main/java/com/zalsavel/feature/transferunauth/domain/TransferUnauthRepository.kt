/*
 * Defines the data operations the unauthenticated transfer flow needs: amount limits, card-to-bank
 * ties, recording an operation result, the external card-to-card transfer and commission
 * calculation.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.data.network.entity.CommissionRequest
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import io.reactivex.Completable
import io.reactivex.Single

interface TransferUnauthRepository {
    fun getTransferMinMaxAmount(): Single<TransferLimitations>
    fun fetchCardBankTies(skipCache: Boolean): Completable
    fun storeMoneyOperationResult(success: Boolean): Completable
    /**
     * Takes the amount as a double; the transfer interactor converts the stored long amount before
     * calling this.
     */
    fun transferP2PExternal(
        payerCard: PayerCardStorageEntity,
        recipientCardNumber: String,
        transferAmount: Double
    ): Single<Secure3DResult.Secure3D1Result>
    fun calculateCommission(request: CommissionRequest): Single<Money>
}
