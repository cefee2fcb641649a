/*
 * Reports whether to show the PremiumUp-status intro by mapping the registration feature's client
 * info to its promotedToPremiumUpStatus flag, with scheduleIoToUi applied through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowPremiumUpStatusIntroInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<Boolean> {
        // An upstream error from getClientInfo is passed on as an error, not as false.
        return registrationFeature.getClientInfo()
            .map(::isPromotedToPremiumUpStatus)
            .scheduleIoToUi(threadScheduler)
    }

    private fun isPromotedToPremiumUpStatus(it: ClientInfo) = it.promotedToPremiumUpStatus
}
