/*
 * Passes an email address to StateEmployeeEmailSuggestionRepository.updateEmail and returns its
 * Completable with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class UpdateStateEmployeeEmailSuggestionInteractor @Inject constructor(
    private val repository: StateEmployeeEmailSuggestionRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The result is not wrapped in LcenState, so callers get only completion or an error, with no
     * loading state.
     */
    operator fun invoke(email: String): Completable {
        return repository.updateEmail(email)
                .scheduleIoToUi(threadScheduler)
    }

}
