/*
 * Reports whether the client's intro type is LIGHT_PREMIUM, fetching client info and delivering
 * the answer via scheduleIoToUi.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.PremiumIntroType
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class ShouldShowLightPremiumIntroInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Boolean> {
        // Any other intro type gives false. A failed getClientInfo is not caught here, so the
        // Single fails.
        return registrationFeature.getClientInfo()
            .map { it.introType == PremiumIntroType.LIGHT_PREMIUM }
            .scheduleIoToUi(threadScheduler)
    }

}
