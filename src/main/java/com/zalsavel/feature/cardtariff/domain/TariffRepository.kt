/*
 * Data source for the tariff interactors. Each call returns a Single, which the interactors wrap
 * into streams.
 */
package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.feature.cardtariff.domain.entity.AnsCardCreditInfo
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import io.reactivex.Single

interface TariffRepository {

    fun getTariff(cardId: String, fromCache: Boolean): Single<Tariff>

    fun getLimitsInfo(): Single<List<LimitsBlockItems>>

    /**
     * RateCardInteractor searches this list for the entry matching the same cardId.
     */
    fun getCreditInfo(cardId: String): Single<List<AnsCardCreditInfo>>

}
