/*
 * Passes the repository's isOtkritieDefaultBank Single through unchanged, without the
 * scheduleIoToUi step the other interactors apply.
 */
package com.zalsavel.feature.sbp.setup.domain

import io.reactivex.Single

import javax.inject.Inject

class IsOtkritieDefaultBankInteractor @Inject constructor(
    private val sbpRepository: SbpSetupRepository
) {
    operator fun invoke(): Single<Boolean> {
        return sbpRepository.isOtkritieDefaultBank()
    }
}
