/*
 * Streams the recent successful search query strings from the repository, applying scheduleIoToUi
 * with the injected ThreadScheduler before subscribers receive them.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetRecentSuccessfulAtmsAndOfficesQueriesInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<String>> {
        return atmsAndOfficesRepository
            .getRecentSuccessfulQueriesLive()
            .scheduleIoToUi(scheduler)
    }
}
