/*
 * Declares the data operations for a send-to-friend transfer as RxJava Singles: reading amount
 * limits and source products, computing a commission for a source and amount, and submitting a
 * transfer.
 */
package com.zalsavel.feature.transferbyphone.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single

interface SendToFriendRepository {
    fun getMinMaxAmount(): Single<TransferLimitations>
    fun getSources(): Single<List<BankProduct>>

    fun calculateCommission(source: BankProduct, amount: Money): Single<Money>

    /**
     * superToken is nullable, so a transfer can be submitted without one.
     */
    fun transfer(
        params: TransferByPhoneParams.SendToFriendTransferParams,
        superToken: String?
    ): Single<TransferResult>
}
