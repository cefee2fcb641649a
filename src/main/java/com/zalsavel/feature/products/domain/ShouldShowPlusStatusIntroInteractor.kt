/*
 * Reports whether to show the Plus-status intro: the client info from the registration feature is
 * mapped to its promotedToPlusStatus flag, and scheduleIoToUi is applied with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowPlusStatusIntroInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<Boolean> {
        // An error from getClientInfo reaches the subscriber unchanged; map does not turn it into
        // false.
        return registrationFeature.getClientInfo()
            .map(::isPromotedToPlusStatus)
            .scheduleIoToUi(threadScheduler)
    }

    private fun isPromotedToPlusStatus(it: ClientInfo) = it.promotedToPlusStatus
}
