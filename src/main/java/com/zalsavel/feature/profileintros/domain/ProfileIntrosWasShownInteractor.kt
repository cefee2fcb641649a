package com.zalsavel.feature.profileintros.domain

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

class ProfileIntrosWasShownInteractor @Inject constructor(
    private val repository: ProfileIntrosRepository,
    private val scheduler: ThreadScheduler
) {

    /** Включает в себя проверку, стоит ли считать показанным [ClientProfileIntro]
     *
     * @param profileIntro [ClientProfileIntro] Интро, которое нужно пометить показанным
     * @param markAlreadyShown true в случае, если Интро нужно сразу отметить показанным без проверки счётчика
     *
     * @return [Completable] call, в успешном случае в стриме никаких данных
     */
    operator fun invoke(profileIntro: ClientProfileIntro, markAlreadyShown: Boolean = false): Completable =
        if (markAlreadyShown) {
            repository.sendOnboardingWasShown(profileIntro.introId)
                .scheduleIoToUi(scheduler)
        } else {
            // The counter is read when the Completable is subscribed, not when invoke is called.
            Observable.fromCallable { isDialogShowLimitReached(profileIntro) }
                .flatMapCompletable { isLimitReached -> sendWasShownIfLimitExceeded(profileIntro, isLimitReached) }
                .doOnComplete { markDialogShown(profileIntro) }
                .scheduleIoToUi(scheduler)
        }

    /**
     * With a counter of 0 the first display only updates the counter. The server is told from the
     * second display on.
     */
    private fun isDialogShowLimitReached(profileIntro: ClientProfileIntro): Boolean =
        repository.getOnboardingDialogShowCounter(profileIntro.introName) >= 1

    private fun sendWasShownIfLimitExceeded(profileIntro: ClientProfileIntro, limitExceeded: Boolean): CompletableSource {
        return when {
            limitExceeded -> repository.sendOnboardingWasShown(profileIntro.introId)
            else -> Completable.complete()
        }
    }

    private fun markDialogShown(profileIntro: ClientProfileIntro) {
        repository.setOnboardingDialogShowCounter(profileIntro.introName)
    }

}
