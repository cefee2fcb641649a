/*
 * Streams the repository's SMS info activation flag with IO-to-UI scheduling applied, unlike the
 * setter interactors, which return the feature's Completable unscheduled.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSmsInfoActivationStatusInteractor @Inject constructor(
    private val repository: SmsInfoStatusRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Boolean> {
        return repository.getSmsInfoActivationStatus().scheduleIoToUi(scheduler)
    }
}
