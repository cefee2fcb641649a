/*
 * Marks the Plus status intro as shown and then refreshes client info, exposed as one Completable
 * that never errors.
 */
package com.zalsavel.feature.loyalty.plus.intro.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SetPlusStatusIntroShownInteractor @Inject constructor(
    private val plusStatusRepository: PlusStatusRepository,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * Client info is requested only after setIntroShown completes; its value is discarded, and a
     * failure in either step completes silently, so callers never see an error.
     */
    operator fun invoke(): Completable =
        plusStatusRepository.setIntroShown()
            .andThen(registrationFeature.getClientInfo(true))
            .ignoreElement()
            .onErrorComplete()
            .scheduleIoToUi(threadScheduler)
}
