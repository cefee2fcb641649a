/*
 * Reports whether to show the premium intro by mapping the registration feature's client info to a
 * boolean, with scheduleIoToUi applied through the injected ThreadScheduler.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.PremiumIntroType
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowPremiumIntroInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<Boolean> {
        return registrationFeature.getClientInfo()
            .map(::isPremiumIntro)
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * True only when introType equals PremiumIntroType.PREMIUM; any other introType value gives
     * false, so a new enum value never shows this intro by default.
     */
    private fun isPremiumIntro(it: ClientInfo) = it.introType == PremiumIntroType.PREMIUM
}
