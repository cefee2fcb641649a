/*
 * Emits the promotedToPremiumUpStatus flag from the client info that RegistrationFeature returns,
 * as a Single Boolean, with scheduleIoToUi applied using the injected ThreadScheduler.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowAirbackOnboardingInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Boolean> {
        return registrationFeature.getClientInfo().map { clientInfo ->
            clientInfo.promotedToPremiumUpStatus
        }.scheduleIoToUi(threadScheduler)
    }
}
