/*
 * Checks how often the onboarding dialog has been shown and, once the count has reached the limit,
 * marks onboarding as shown. It then records one more dialog showing, with work scheduled from IO
 * to UI.
 */
package com.zalsavel.feature.loyalty.airback.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class AirBackOnboardingInfoWasShowInteractor @Inject constructor(
    private val repository: AirbackOnboardingRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Completable =
        Observable
            .fromCallable { isOnboardingDialogLimitReached() }
            .flatMapCompletable { shownIfLimitExceeded(it) }
            .doOnComplete(repository::setOnboardingDialogShown)
            .scheduleIoToUi(scheduler)

    /**
     * With the limit at 1, a counter of 0 gives false and only the showing is recorded, while a
     * counter of 1 or more also marks onboarding as shown.
     */
    private fun isOnboardingDialogLimitReached() =
        repository.onboardingDialogShowCounter >= ONBOARDING_DIALOG_COUNTER_LIMIT

    private fun shownIfLimitExceeded(isLimitExceeded: Boolean) =
        if (isLimitExceeded) repository.setOnboardingShown()
        else Completable.complete()

    private companion object {
        private const val ONBOARDING_DIALOG_COUNTER_LIMIT = 1
    }
}
