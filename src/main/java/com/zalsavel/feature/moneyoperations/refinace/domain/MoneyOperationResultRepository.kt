/*
 * Declares the data operations the money operation result interactors rely on: reading results,
 * detailed operations and email subjects, attaching cards and creating common templates.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.refinace.domain.model.EmailSubjectDomainEntity

import io.reactivex.Completable
import io.reactivex.Single

interface MoneyOperationResultRepository {

    fun getResult(operationId: String): Single<MoneyOperationResult>

    /**
     * Takes the payload carried by a MoneyOperationResult, as AttachCardInteractor passes it.
     */
    fun attachCard(card: MoneyOperationResult.AttachCardPayload): Completable

    fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable

    /**@param id id of transfer operation */
    fun getDetailedOperation(id: String): Single<DetailedMoneyOperation>

    fun getEmailSubject(): Single<EmailSubjectDomainEntity>
}
