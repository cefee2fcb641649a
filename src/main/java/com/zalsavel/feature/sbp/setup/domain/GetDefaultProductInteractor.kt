/*
 * Exposes the repository's default SBP product as a Single with scheduleIoToUi from the injected
 * ThreadScheduler applied, adding nothing else to the repository call.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct

import io.reactivex.Single

import javax.inject.Inject

/**
 * Возвращает продукт для списания операций по СБП по умолчанию
 */
class GetDefaultProductInteractor @Inject constructor(
        private val sbpRepository: SbpSetupRepository,
        private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<SbpDefaultProduct> =
            sbpRepository.getDefaultProduct().scheduleIoToUi(threadScheduler)
}
