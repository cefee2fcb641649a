/*
 * Loads email suggestions from StateEmployeeEmailSuggestionRepository and exposes them as an
 * Observable of LcenState<EmailSuggestion> with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetStateEmployeeEmailSuggestionInteractor @Inject constructor(
    private val repository: StateEmployeeEmailSuggestionRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<EmailSuggestion>> {
        // getSuggestions is called immediately when invoke runs. Its result is wrapped in
        // LcenState events before the thread scheduling is added.
        return repository.getSuggestions().toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }

}
