/*
 * Sets the office for card reissue by looking up a bank point by id and passing its rdmId and
 * coordinates to the reissue repository, reporting progress as LcenState events.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardreissue.domain.ReissueRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для установки отделения для перевыпуска карты по идентификатору [officeId]
 */
class SelectOfficeForReissueInteractor @Inject constructor(
    private val reissueRepository: ReissueRepository,
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(officeId: String): Observable<LcenState<Unit>> = Completable
        .defer { setReissueOffice(this, officeId) }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    private companion object {

        private fun setReissueOffice(
            interactor: SelectOfficeForReissueInteractor,
            officeId: String
        ): Completable {
            // If no point matches the id, office is null and all three values sent below are null.
            val office = interactor.atmsAndOfficesRepository.getBankPoint(officeId)
            return interactor.reissueRepository.setReissueCityOffice(
                office?.rdmId,
                office?.address?.latitude,
                office?.address?.longitude
            )
        }
    }
}
