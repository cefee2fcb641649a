/*
 * Fetches the email subject entity from the repository with no arguments and returns the Single
 * through scheduleIoToUi with the injected ThreadScheduler, unchanged.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.feature.moneyoperations.result.domain.model.EmailSubjectDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class GetEmailSubjectInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<EmailSubjectDomainEntity> {
        return repository
            .getEmailSubject()
            .scheduleIoToUi(threadScheduler)
    }
}
