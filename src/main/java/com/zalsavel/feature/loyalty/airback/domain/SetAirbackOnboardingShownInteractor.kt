/*
 * Marks onboarding as shown, then refetches client info with getClientInfo(true) and drops its
 * value. An error from either step is turned into completion, and work is scheduled from IO to UI.
 */
package com.zalsavel.feature.loyalty.airback.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SetAirbackOnboardingShownInteractor @Inject constructor(
    private val repository: AirbackOnboardingRepository,
    private val registrationFeature: RegistrationFeature,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Completable =
        repository.setOnboardingShown()
            .andThen(registrationFeature.getClientInfo(true))
            .ignoreElement()
            .onErrorComplete()
            .scheduleIoToUi(scheduler)
}
