/*
 * Refreshes the stored email, then streams its current value as an Optional, which may be empty,
 * on the injected scheduler's threads.
 */
package com.zalsavel.feature.user.phoneandemail.domain

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class FetchEmailInteractor @Inject constructor(
    private val repository: PhoneAndEmailRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * andThen subscribes to emailLive only after fetchEmail completes, so a fetch error ends the
     * stream without emitting any email.
     */
    operator fun invoke(): Observable<Optional<String>> = repository
        .fetchEmail()
        .andThen(repository.emailLive())
        .scheduleIoToUi(scheduler)
}
