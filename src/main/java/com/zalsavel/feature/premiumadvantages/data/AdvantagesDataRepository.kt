/*
 * Serves the premium advantage list from in-memory storage when it holds entries, and otherwise
 * fetches it over the network and stores it so later reads hit storage. Manager, office and
 * status-description requests go to the API on every call, and `convert` turns each wrapped
 * Retrofit result into its domain type. `getAdvantage` reads only storage, and within this class
 * only `premiumAdvantages` fills it.
 */
package com.zalsavel.feature.premiumadvantages.data

import com.zalsavel.feature.premiumadvantages.data.network.AdvantagePersonalManagerEmployeeEntity
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesRepository
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage
import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AdvantagesDataRepository @Inject constructor(
    private val api: PremiumAdvantagesApi,
    private val storage: AdvantagesStorage
) : AdvantagesRepository {

    override fun getAdvantage(name: String): Observable<PremiumAdvantageEntity> {
        return storage.getAdvantageByName(name)
    }

    override fun getManagerInfo(forceUpdate: Boolean): Single<AdvantagePersonalManagerEmployeeEntity> {
        return api.getManagerInfo().convert()
    }

    override fun getOfficeInfo(officeId: String): Single<PersonalManagerOffice> {
        return api.getOfficeInfo(officeId).convert()
    }

    override val premiumAdvantages: Single<List<PremiumAdvantageEntity>> get() {
        // `defer` runs the emptiness check at subscription time, so each subscriber sees the
        // storage state of that moment.
        return Single.defer {
            if (storage.isEmpty()) {
                api.getAdvantages()
                    .convert()
                    .doOnSuccess(::storeAdvantages)
            } else {
                storage.getAllLive()
                    .firstOrError()
            }
        }
    }

    override fun getStatusDescription(): Single<List<AdvantageElementEntity>> {
        return api.getStatusDescription()
            .convert()
    }

    private fun storeAdvantages(advantages: List<PremiumAdvantageEntity>) {
        storage.setAll(advantages)
    }
}
