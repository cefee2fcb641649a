/*
 * Reads the default SBP bank id from the transfer repository as a Single<Optional<String>> and
 * applies scheduleIoToUi with the injected scheduler. It takes no arguments.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetFavouriteBankIdInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Optional<String>> {
        return repository.getSbpDefaultBankId()
            .scheduleIoToUi(scheduler)
    }
}
