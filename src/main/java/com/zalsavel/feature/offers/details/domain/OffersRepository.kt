/*
 * Declares the data source operations for offers: reading lists or single offers, accepting,
 * declining and signing them, saving edits, recalculating terms and listing transfer sources.
 * Every operation returns an RxJava Single or Completable except clearCache.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.confirm.domain.model.ChangesOfferConfirm
import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Контракт источника данных для получения предложений
 */
interface OffersRepository {

    /**
     * skipCache defaults to false; GetOfferInteractor passes true when it calls getById.
     */
    fun get(skipCache: Boolean = false): Single<List<DetailedOffer>>

    fun getById(offerId: String, skipCache: Boolean = false): Single<DetailedOffer>

    fun getProfitableOffers(): Single<List<DetailedOffer>>

    fun declineOffer(offerId: String): Completable

    fun offerForCheckStatus(offerId: String): Single<DetailedOffer>

    fun getSources(): Single<List<SchemeSource>>

    fun acceptOffer(offerId: String): Completable

    fun accept(offerId: String, phone: String): Completable

    fun clearCache()

    fun contractSign(offerId: String, superToken: String): Completable

    /**
     * The three saveChanges overloads are chosen by argument type, and the third also takes a
     * productConfigurator string.
     */
    fun saveChanges(data: ChangesOffer): Completable

    fun saveChanges(data: ChangesOfferNew): Completable

    fun saveChanges(productConfigurator: String, data: ChangesOfferConfirm): Completable

    /**
     * insurance is nullable so callers can leave it unset; CalculateOfferInteractor passes null
     * when it is not given.
     */
    fun calculate(
        term: Int,
        offerId: String,
        insurance: Boolean?,
        creditAmount: Long
    ): Single<OfferCalculatedParam>
}
