/*
 * Loads the bank products, keeps only the Card items and emits the one that is main, has NORMAL
 * status and carries OpenCardInfo brand data. The lookup runs inside a map step, and
 * scheduleIoToUi sets the threads through the injected scheduler.
 */
package com.zalsavel.feature.airback.reimburse.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Single
import javax.inject.Inject

class GetLoyaltyInteractor @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Card> {
        return bankProductsRepository.getProducts()
            .map { allProducts ->
                allProducts.findMainCard()
            }
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Items that are not Card are dropped before matching. If no card passes all three checks,
     * first throws NoSuchElementException, and map turns that into an error of the returned
     * Single.
     */
    private fun List<*>.findMainCard(): Card = this
        .filterIsInstance<Card>()
        .first { card ->
            card.brandInfo is BrandInfo.OpenCardInfo &&
                card.status == CardStatus.NORMAL &&
                card.isMain
        }
}
