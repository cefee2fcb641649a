/*
 * Passes on the repository's stream for a single insurance, looked up by code and wrapped in
 * Optional, with scheduleIoToUi applied on the injected ThreadScheduler. The file also declares
 * the top-level constant CARDS_INSURANCE_CODE.
 */
package com.zalsavel.feature.card.insurance.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

const val CARDS_INSURANCE_CODE = "ins_card"

class GetInsuranceLiveInteractor @Inject constructor(
    private val insurancesRepository: InsuranceRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(code: String): Observable<Optional<Insurance>> {
        return insurancesRepository.insurance(code)
            .scheduleIoToUi(threadScheduler)
    }
}
