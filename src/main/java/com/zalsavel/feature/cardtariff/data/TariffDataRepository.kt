/*
 * Supplies tariffs, credit info and limits to the domain layer. Tariffs go through an in-memory
 * cache keyed by card id, held in TariffStorage. Credit info and limits are fetched from the API
 * on each call and are never cached.
 */
package com.zalsavel.feature.cardtariff.data

import com.zalsavel.feature.cardtariff.data.network.TariffApi
import com.zalsavel.feature.cardtariff.domain.TariffRepository
import com.zalsavel.feature.cardtariff.domain.TariffStorage
import com.zalsavel.feature.cardtariff.domain.entity.AnsCardCreditInfo
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class TariffDataRepository @Inject constructor(
        private val api: TariffApi,
        private val tariffStorage: TariffStorage
) : TariffRepository {

    override fun getTariff(cardId: String, fromCache: Boolean): Single<Tariff> {
        // defer runs the cache lookup when the Single is subscribed, not when getTariff is called.
        // A Single built early and subscribed later therefore sees the cache as it is at that
        // moment.
        return Single.defer { loadTariff(cardId, fromCache) }
    }

    override fun getCreditInfo(cardId: String): Single<List<AnsCardCreditInfo>> = api.getCreditInfo(cardId).convert()

    override fun getLimitsInfo(): Single<List<LimitsBlockItems>> = api.getLimitsInfo().convert()

    private fun loadTariff(cardId: String, fromCache: Boolean): Single<Tariff> {
        val cachedTariff = tariffStorage.tariffs[cardId]
        // The cache is used only when fromCache is true and an entry exists. fromCache=false, or a
        // missing entry, always goes to the network.
        return if (fromCache && cachedTariff != null) {
            Single.just(cachedTariff)
        } else {
            api.getTariff(cardId)
                .convert()
                .doOnSuccess { cacheTariff(cardId, it) }
        }
    }

    private fun cacheTariff(cardId: String, tariff: Tariff) {
        tariffStorage.tariffs[cardId] = tariff
    }
}
