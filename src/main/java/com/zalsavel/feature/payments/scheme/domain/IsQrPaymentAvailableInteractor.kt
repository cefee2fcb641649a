/*
 * Decides whether QR payment is offered by loading the restrictions and requiring both their QR
 * flag and the QR scan feature toggle. A restrictions load error fails the Single rather than
 * yielding false.
 */
package com.zalsavel.feature.payments.scheme.domain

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

    operator fun invoke(): Single<Boolean> =
        restrictionsRepository.getRestrictions()
            .map { it.isQrAvailable() }
            .scheduleIoToUi(scheduler)

    /**
     * The toggle is read each time restrictions arrive. Because && short-circuits, the toggle is
     * not consulted when the restrictions already forbid QR payments.
     */
    private fun Restrictions.isQrAvailable(): Boolean =
        isQrPaymentsAvailable && flipperPointIsEnabled(features.qrCodeScanFeature)
}
