/*
 * Runs validateEmailFormat on each subscription inside Completable.fromAction, so any exception it
 * throws arrives as onError instead of escaping invoke.
 */
package com.zalsavel.feature.user.change.email.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ValidateEmailInteractor @Inject constructor(
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(newEmail: String): Completable =
        Completable.fromAction {
            validateEmailFormat(newEmail)
        }.scheduleIoToUi(scheduler)
}
