/*
 * Marks the Plus status onboarding as shown and then refreshes client info, as one Completable
 * that runs on the IO scheduler and delivers on the UI thread.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class SetPlusStatusOnboardingShownInteractor @Inject constructor(
    private val plusStatusRepository: PlusStatusRepository,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        // Client info is only requested after the flag save completes. ignoreElement drops its
        // value, and onErrorComplete turns a failure in either step into normal completion, so
        // subscribers get no error from these two steps.
        return plusStatusRepository.setOnboardingShown()
            .andThen(registrationFeature.getClientInfo(true))
            .ignoreElement()
            .onErrorComplete()
            .scheduleIoToUi(threadScheduler)
    }
}
