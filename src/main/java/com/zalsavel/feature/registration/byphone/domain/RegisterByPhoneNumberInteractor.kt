/*
 * Performs phone-number registration by passing the phone and birthday to the repository. It then
 * applies the shared ThreadScheduler through scheduleIoToUi before handing the Single to the
 * caller.
 */
package com.zalsavel.feature.registration.byphone.domain

import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class RegisterByPhoneNumberInteractor @Inject constructor(
    private val repository: RegistrationByPhoneRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(phone: String, birthday: DateTime): Single<RegistrationResult> =
        repository.register(phone, birthday)
            .scheduleIoToUi(scheduler)
}
