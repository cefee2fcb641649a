/*
 * Marks the Binbank intro as shown by clearing the migration-message flag through
 * RegistrationFeature and then calling the repository's setBinBankIntroShown.
 */
package com.zalsavel.feature.binbank.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.completable
import io.reactivex.Completable
import javax.inject.Inject

class SetBinbankIntroShownInteractor @Inject constructor(
    private val clientInfoRepository: BinbankIntroRepository,
    private val registrationFeature: RegistrationFeature,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Completable {
        // andThen subscribes to the repository call only after the flag update completes, so an
        // error from that update skips the repository call.
        return completable {
            registrationFeature.setShowMigrationMessageBinbank(false)
        }.andThen(clientInfoRepository.setBinBankIntroShown())
            .scheduleIoToUi(scheduler)
    }
}
