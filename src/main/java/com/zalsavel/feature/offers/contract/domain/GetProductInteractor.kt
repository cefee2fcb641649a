package com.zalsavel.feature.offers.contract.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import io.reactivex.Single
import javax.inject.Inject

internal class GetProductInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    /**
     * Returns the first source with a matching id, or null when none matches. Duplicate ids
     * resolve to the earliest one.
     */
    private fun findSourceById(productId: String, list: List<SchemeSource>) =
        list.find { it.id == productId }

    /**
     * Searches the whole source list on every call; nothing is cached here. The source is wrapped
     * in an Optional, because RxJava 2 cannot emit a null for an id that matches no source.
     */
    operator fun invoke(productId: String) =
        offersRepository.getSources().map { findSourceById(productId, it).toOptional() }
            .scheduleIoToUi(threadScheduler)
}
