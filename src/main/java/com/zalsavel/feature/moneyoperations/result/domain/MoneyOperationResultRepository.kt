/*
 * Declares the data operations the result interactors call: reads of the email subject, operation
 * result and detailed operation return Single, while card attaching, template creation, template
 * confirmation and card refresh return Completable.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.result.domain.model.EmailSubjectDomainEntity
import io.reactivex.Completable
import io.reactivex.Single

interface MoneyOperationResultRepository {

    fun getEmailSubject(): Single<EmailSubjectDomainEntity>

    fun getResult(operationId: String): Single<MoneyOperationResult>

    fun attachCard(card: MoneyOperationResult.AttachCardPayload): Completable

    fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable

    fun confirmTemplateChanges(operationId: String, templateId: String, templateName: String): Completable

    fun getDetailedOperation(id: String): Single<DetailedMoneyOperation>

    /**
     * Takes no arguments; RefreshCardsInteractor calls it only for certain detailed operation
     * types.
     */
    fun refreshCards(): Completable
}
