/*
 * Records that the light premium intro was shown through the repository, swallowing any failure
 * and applying ThreadScheduler's io-to-ui scheduling.
 */
package com.zalsavel.feature.intro.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SetLightPremiumIntroShownInteractor @Inject constructor(

    private val repository: IntroRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * onErrorComplete turns a failed write into normal completion, so subscribers never receive an
     * error.
     */
    operator fun invoke(): Completable = repository.setLightPremiumIntroShown()
        .onErrorComplete()
        .scheduleIoToUi(scheduler)
}
