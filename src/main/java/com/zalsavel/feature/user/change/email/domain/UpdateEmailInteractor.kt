/*
 * Fetches the last email, rejects an unchanged value with SameEmail, validates the format, then
 * calls updateEmail; exceptions become Completable errors.
 */
package com.zalsavel.feature.user.change.email.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class UpdateEmailInteractor @Inject constructor(
    private val repository: ChangeEmailRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(newEmail: String): Completable =
        repository.getLastEmail().flatMapCompletable { lastEmail ->
            if (newEmail == lastEmail.toNullable()) throw SameEmail
            validateEmailFormat(newEmail)
            repository.updateEmail(newEmail)
        }.scheduleIoToUi(scheduler)
}
