/*
 * Supplies the user's cards from a session cache and falls back to an API load when the cache
 * supplies nothing. The network path converts the response and keeps only cards that have a
 * supported status and a known payment system. It then caches them and applies the IO-to-UI
 * scheduling.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import io.reactivex.Single
import javax.inject.Inject

internal class LegacyCardsDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val api: Api,
    private val scheduler: ThreadScheduler
) : LegacyCardsRepository {
    private val cardsCache = sessionStorage.cardsCache

    // Keeps cards with a supported status and a known payment system
    private fun getCardsFromNetwork(): Single<List<Card>> {
        val supportedCardStatuses = listOf(
            CardStatus.NORMAL,
            CardStatus.BLOCKED_AT_INTERNET_BANK,
            CardStatus.BLOCKED,
            CardStatus.NOT_ACTIVATED,
            CardStatus.MIGRATED,
            CardStatus.B_MIGRATED
        )
        // Both conditions must hold: a BLOCKED card whose paymentSystem is NONE is still dropped.
        return api.getCards()
            .convert()
            .filterList { it.status in supportedCardStatuses && it.paymentSystem != LegacyPaymentSystem.NONE }
            .doOnSuccess { cardsCache.putAll(it) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * getAllOrElse receives the loader as a function reference, so no request is built unless it
     * calls it.
     */
    override fun getCards(): Single<List<Card>> = cardsCache.getAllOrElse(::getCardsFromNetwork)
}
