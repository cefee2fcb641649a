/*
 * Supplies the autopayments list as a live stream gated by a feature flag, with threading switched
 * through the injected scheduler so subscribers receive lists on the UI side.
 */
package com.zalsavel.feature.products.quickActions.domain.autopayments

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.api.autopayments.AutopaymentsFeature
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetAutopaymentsLiveInteractor @Inject constructor(
    private val autopayments: AutopaymentsFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Autopayment>> =
        if (flipperPointIsEnabled(Features.autopaymentsListFeature)) {
            autopayments.allLive
        } else {
            Observable.just(emptyList<Autopayment>())
        }.scheduleIoToUi(threadScheduler)
}
