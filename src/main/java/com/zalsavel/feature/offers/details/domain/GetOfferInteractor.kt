package com.zalsavel.feature.offers.details.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Описание доменных взаимодействий получения предложений
 * Сценарий получения предложений по ID
 * @param threadScheduler потоки выполнения
 * @param offersRepository источник данных для получения предложений
 */
class GetOfferInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(offerId: String): Single<DetailedOffer> {
        // Passes true for skipCache on every call. The result goes through scheduleIoToUi with the
        // injected scheduler.
        return offersRepository.getById(offerId, true)
            .scheduleIoToUi(threadScheduler)
    }
}
