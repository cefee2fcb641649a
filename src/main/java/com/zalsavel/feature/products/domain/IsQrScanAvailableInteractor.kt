/*
 * Reports whether QR scanning should be offered: the user's restrictions must allow QR payments
 * and the QR scan toggle must be on.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

internal class IsQrScanAvailableInteractor @Inject constructor(
    private val restrictionsRepository: RestrictionsRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Boolean> {
        // A failed restrictions fetch emits false instead of an error, so this Single does not
        // fail because of the repository.
        val required = restrictionsRepository.getRestrictions()
            .map { it.isQrScanAvailable() }
            .onErrorReturnItem(false)

        return required.scheduleIoToUi(scheduler)
    }

    /**
     * The toggle is checked each time restrictions arrive, after the restriction flag, and both
     * must be true.
     */
    private fun Restrictions.isQrScanAvailable() =
        isQrPaymentsAvailable && flipperPointIsEnabled(Features.qrCodeScanFeature)
}
