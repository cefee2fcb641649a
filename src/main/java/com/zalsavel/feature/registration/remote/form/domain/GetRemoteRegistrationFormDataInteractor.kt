/*
 * Loads the remote registration form data from the repository and turns it into a stream of
 * LcenState values with toLcenEventObservable. It then applies scheduleIoToUi with the injected
 * ThreadScheduler, and callers invoke the class as a function.
 */
package com.zalsavel.feature.registration.remote.form.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetRemoteRegistrationFormDataInteractor @Inject constructor(
        private val repository: RemoteRegistrationRepository,
        private val scheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain starting from a fresh repository request.
     */
    operator fun invoke(): Observable<LcenState<RemoteRegistrationFormData>> =
            repository.getRemoteRegistrationFormData()
                    .toLcenEventObservable()
                    .scheduleIoToUi(scheduler)
}
