/*
 * Hands out the stored activation-success actions once: the value is wrapped as an Optional, and
 * the storage field is cleared after delivery, so a later call returns an empty Optional.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.cardactivation.pin.domain.ActivationSuccessStorage
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetActivationSuccessActionsInteractor @Inject constructor(
    private val storage: ActivationSuccessStorage,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Single<Optional<ActivationSuccessActions>> {
        // Single.just reads the field when invoke runs, not when subscribed; the field is cleared
        // only after a subscriber gets the value.
        return Single.just(storage.activationSuccessActions.toOptional())
            .doOnSuccess { storage.activationSuccessActions = null }
            .scheduleIoToUi(scheduler)
    }
}
