/*
 * Decides whether QR payment is offered by combining the isQrPaymentsAvailable restriction from
 * RestrictionsRepository with the qrCodeScanFeature toggle. The answer is returned as a Single on
 * the injected scheduler.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Single

import javax.inject.Inject

class IsQrPaymentAvailableInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val restrictionsRepository: RestrictionsRepository,
    private val features: Features
) {

    operator fun invoke(): Single<Boolean> {
        return restrictionsRepository.getRestrictions()
            .map { isQrPaymentAllowed(it) }
            .scheduleIoToUi(scheduler)
    }

    private fun isQrPaymentAllowed(restrictions: Restrictions) = with(features) {
        // Both conditions must hold, so a restriction that allows QR payment combined with a
        // disabled toggle gives false. The toggle is checked only when the restriction is true.
        restrictions.isQrPaymentsAvailable && qrCodeScanFeature.flipperPointIsEnabled()
    }
}
