/*
 * Loads the email subject entity from the repository, adding only the scheduling applied by
 * scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.feature.moneyoperations.refinace.domain.model.EmailSubjectDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetEmailSubjectInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Takes no arguments, so the repository alone decides the subject; its errors pass through
     * unchanged.
     */
    operator fun invoke(): Single<EmailSubjectDomainEntity> =
        repository.getEmailSubject().scheduleIoToUi(threadScheduler)
}
