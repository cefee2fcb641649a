/*
 * Loads email suggestions from the shared open-account repository and wraps them as LcenState
 * events.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetEmailSuggestionsInteractor @Inject constructor(
    private val emailSuggestionRepository: EmailSuggestionRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each subscription calls the repository again, and the result is scheduled with
     * scheduleIoToUi through the injected ThreadScheduler.
     */
    operator fun invoke(): Observable<LcenState<EmailSuggestion>> {
        return emailSuggestionRepository.getSuggestions()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
