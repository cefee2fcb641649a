/*
 * Sends the filled registration form, a map of field keys to values, through the repository. It
 * returns a Completable with scheduleIoToUi applied through the injected ThreadScheduler.
 */
package com.zalsavel.feature.registration.remote.form.domain

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SendRemoteRegistrationFormDataInteractor @Inject constructor(
        private val repository: RemoteRegistrationRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(data: Map<String, Any>): Completable =
            repository.sendRemoteRegistrationForm(data)
                    .scheduleIoToUi(scheduler)
}
