/*
 * Supplies the virtual salary card offer from local storage or from the network, and passes the
 * remind-later and requested flags to that same storage. Storage is read only when the returned
 * Maybe is subscribed, and a fetched offer is saved before it is emitted.
 */
package com.zalsavel.feature.card.salary.offers.data

import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.feature.card.salary.offers.data.network.SalaryCardOffersApi
import com.zalsavel.feature.card.salary.offers.domain.SalaryCardOffersRepository
import com.zalsavel.feature.data.storage.card.SalaryCardOffersStorage
import com.zalsavel.legacy.data.utils.convertToMaybe

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

internal class SalaryCardOffersDataRepository @Inject constructor(
    private val api: SalaryCardOffersApi,
    private val storage: SalaryCardOffersStorage,
) : SalaryCardOffersRepository {

    override fun getVirtualSalaryCardOffer(skipCache: Boolean): Maybe<VirtualSalaryCardOffer> {
        // Wrapping the value in an Optional lets a missing stored offer flow through the Single,
        // which cannot carry null.
        return Single.fromCallable { storage.get().toOptional() }
            .flatMapMaybe { optional ->
                val salaryCardOffer = optional.toNullable()
                when {
                    // This check runs first, so once the offer has been requested the Maybe
                    // completes empty even when skipCache is true.
                    storage.wasOfferRequested() -> Maybe.empty()
                    // For example, with skipCache false and a stored offer, the else branch emits
                    // the stored offer; with nothing stored, the API is called.
                    skipCache || salaryCardOffer == null -> api
                        .getVirtualSalaryCardOffer()
                        .convertToMaybe()
                        .doOnSuccess(::saveOffer)
                    else -> Maybe.just(salaryCardOffer)
                }
            }
    }

    private fun saveOffer(offer: VirtualSalaryCardOffer) {
        storage.set(offer)
    }

    override fun setRemindLater() {
        storage.setRemindLater(true)
    }

    override fun checkRemindLater(): Boolean {
        return storage.remindLater()
    }

    override fun setVirtualSalaryCardRequested() {
        storage.setOfferRequested(true)
    }
}
