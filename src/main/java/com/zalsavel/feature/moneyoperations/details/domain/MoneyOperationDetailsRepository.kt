/*
 * Declares the data operations of the money operation details feature. The two reads return
 * Single, while template creation and transfer cancellation return Completable.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.moneyoperations.details.domain.entity.GetOperationParameters
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import io.reactivex.Completable
import io.reactivex.Single

interface MoneyOperationDetailsRepository {
    fun getOperation(params: GetOperationParameters): Single<MoneyOperationDomainEntity>
    /**
     * skipCache defaults to false; GetDetailedMoneyOperationInteractor passes true.
     */
    fun getDetailedOperation(params: GetOperationParameters, skipCache: Boolean = false): Single<DetailedMoneyOperation>
    fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable
    fun cancelTransfer(transferId: String): Completable
}
