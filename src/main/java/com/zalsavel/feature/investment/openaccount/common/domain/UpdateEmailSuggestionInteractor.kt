/*
 * Sends an email suggestion to the repository as a Completable scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class UpdateEmailSuggestionInteractor @Inject constructor(
    private val repository: EmailSuggestionRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The email is passed on unchanged; no validation happens here.
     */
    operator fun invoke(email: String): Completable = repository
        .updateEmailSuggestion(email)
        .scheduleIoToUi(threadScheduler)
}
