/*
 * Fetches the phone number once from the repository as a Single, using the injected scheduler's
 * threads.
 */
package com.zalsavel.feature.user.phoneandemail.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class FetchPhoneNumberInteractor @Inject constructor(
    private val repository: PhoneAndEmailRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain starting from fetchPhoneNumber.
     */
    operator fun invoke(): Single<String> = repository
        .fetchPhoneNumber()
        .scheduleIoToUi(scheduler)
}
