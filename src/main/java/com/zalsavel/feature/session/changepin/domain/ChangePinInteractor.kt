/*
 * Hashes the new PIN with GeneratePinHashInteractor, passes the hash and the optional superToken
 * to ChangePinRepository.changePassword, and returns that Completable after applying
 * scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.session.changepin.domain

import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ChangePinInteractor @Inject constructor(
    private val repository: ChangePinRepository,
    private val generatePinHash: GeneratePinHashInteractor,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        newPin: String,
        superToken: String?
    ): Completable {
        // This runs as soon as invoke is called, not when the Completable is subscribed, so the
        // hash is computed on the caller's thread.
        val pin = generatePinHash(newPin)
        return repository.changePassword(pin, superToken).scheduleIoToUi(scheduler)
    }
}
