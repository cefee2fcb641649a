/*
 * Serves credit offers to the domain layer by reading them through OffersListRepository and
 * sending each change of an offer through OffersApi. Each call that changes an offer on the server
 * ends with clearCache: status changes, acceptance by callback, contract signature and the three
 * kinds of saved changes. clearCache runs only when the call completes without error, so a failed
 * call leaves the cached list as it was. Reads pick an offer by id out of the full list instead of
 * asking the server for that one offer.
 */
package com.zalsavel.feature.offers.details.data

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.offers.confirm.domain.model.ChangesOfferConfirm
import com.zalsavel.feature.offers.details.data.request.ChangesOfOfferNewRequest
import com.zalsavel.feature.offers.details.data.request.Status
import com.zalsavel.feature.offers.details.data.request.StatusOfferRequest
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.offers.ChangesOfOfferRequest
import com.zalsavel.legacy.data.network.api.request.offers.ContractSignRequest
import com.zalsavel.legacy.data.network.api.request.offers.OfferCallbackRequest
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Offers come from the list repository (and its cache in storage); a status change of an offer
 * drops the cached list, so the next read loads it again.
 */
class OffersDataRepository @Inject constructor(
    private val api: Api,
    private val offersApi: OffersApi,
    private val storage: OffersListStorage,
    private val offersListRepository: OffersListRepository,
    private val bankProductsRepository: BankProductsRepository
) : OffersRepository {

    override fun get(skipCache: Boolean): Single<List<DetailedOffer>> = offersListRepository.offers(skipCache)

    /**
     * Loads the whole list and takes the first offer with that id; when none matches, the Single
     * fails with NoSuchElementException naming the id.
     */
    override fun getById(offerId: String, skipCache: Boolean): Single<DetailedOffer> =
        get(skipCache).map { offers ->
            offers.firstOrNull { it.id == offerId } ?: throw NoSuchElementException("No offer $offerId")
        }

    /**
     * Returns the same list as get with the cache allowed; no filtering happens here.
     */
    override fun getProfitableOffers(): Single<List<DetailedOffer>> = get(false)

    /**
     * Declining is only a status change to DELETED, done by setStatus with its cache drop.
     */
    override fun declineOffer(offerId: String): Completable = setStatus(offerId, Status.DELETED)

    /**
     * Always skips the cache, so a status check sees the server's current state of the offer.
     */
    override fun offerForCheckStatus(offerId: String): Single<DetailedOffer> = getById(offerId, true)

    /**
     * The offer sources are requested only after the products arrive, and if either call fails the
     * whole Single fails. The mapped sources and the products are combined in
     * SourcesAndDestinations, and only its sources are returned.
     */
    override fun getSources(): Single<List<SchemeSource>> =
        bankProductsRepository.getProducts().flatMap { products ->
            api.getOfferSources()
                .convert()
                .map { SourcesAndDestinations(products, operationToSourcesMapper(it)).sources }
        }

    override fun acceptOffer(offerId: String): Completable = setStatus(offerId, Status.LONG_ACCEPTED)

    override fun accept(offerId: String, phone: String): Completable =
        offersApi.accept(OfferCallbackRequest(offerId, phone)).convertOperationResult().doOnComplete { clearCache() }

    override fun clearCache() {
        storage.clear()
    }

    /**
     * The token goes through NetworkConstants.superToken to become the Authorization header value.
     */
    override fun contractSign(offerId: String, superToken: String): Completable =
        offersApi.contractSign(NetworkConstants.superToken(superToken), ContractSignRequest(offerId))
            .convertOperationResult()
            .doOnComplete { clearCache() }

    /**
     * The domain fields are copied one by one into the v1.0 request. ignoreElement drops the
     * response body, so the caller learns only success or failure.
     */
    override fun saveChanges(data: ChangesOffer): Completable =
        offersApi.saveChanges(
            ChangesOfOfferRequest(
                offerId = data.offerId,
                term = data.term,
                rate = data.rate,
                issueDate = data.issueDate,
                sourceType = data.sourceType,
                paymentDate = data.paymentDate,
                sourceValue = data.sourceValue,
                creditAmount = data.creditAmount,
                insuranceAmount = data.insuranceAmount,
                insuranceIndividual = data.insuranceIndividual
            )
        ).convert().ignoreElement().doOnComplete { clearCache() }

    /**
     * Only offerId, term, rate and creditAmount reach the v1.1 request.
     */
    override fun saveChanges(data: ChangesOfferNew): Completable =
        offersApi.saveChangesNew(
            ChangesOfOfferNewRequest(
                offerId = data.offerId,
                term = data.term,
                rate = data.rate,
                creditAmount = data.creditAmount
            )
        ).convert().ignoreElement().doOnComplete { clearCache() }

    override fun saveChanges(productConfigurator: String, data: ChangesOfferConfirm): Completable =
        offersApi.saveChangesConfirm(productConfigurator, data).convert().ignoreElement().doOnComplete { clearCache() }

    /**
     * This method takes term before offerId, while OffersApi takes offerId first. The arguments
     * are reordered in the call below, so keep both parameter lists in step when changing either
     * one.
     */
    override fun calculate(
        term: Int,
        offerId: String,
        insurance: Boolean?,
        creditAmount: Long
    ): Single<OfferCalculatedParam> = offersApi.calculate(offerId, term, insurance, creditAmount)
        .convert()
        .map {
            // Six fields of the server's result are copied into the feature's own
            // OfferCalculatedParam.
            OfferCalculatedParam(
                term = it.term,
                rateDetail = it.rateDetail,
                monthlyPayment = it.monthlyPayment,
                rateCalculated = it.rateCalculated,
                creditFullAmount = it.creditFullAmount,
                monthlyPaymentBasic = it.monthlyPaymentBasic
            )
        }

    /**
     * Sends the status by its name in StatusOfferRequest; the list cache is dropped only after the
     * server call completes.
     */
    private fun setStatus(offerId: String, status: Status): Completable =
        offersApi.setStatus(StatusOfferRequest(status = status.name, offerId = offerId))
            .convertOperationResult()
            .doOnComplete { clearCache() }
}
