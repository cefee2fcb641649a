/*
 * Implements the credit-refill repository on top of bank products, cached product relations,
 * exchange rates and limits. Source and destination lists come from the full product list,
 * filtered by relation ids held in ProductRelationsStorage; those relations are reloaded from the
 * network when storage is empty or a caller asks to skip the cache. A transfer looks up both
 * products, picks an API endpoint from their runtime types, stores the mapped operation result and
 * emits its related operation id. Exchange rates and limits are downloaded only while their
 * storage is empty, and readers then get them from storage.
 */
package com.zalsavel.feature.credit.refill.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.credit.refill.data.network.CreditRefillApi
import com.zalsavel.feature.credit.refill.data.network.mappers.getTransferFromAccountToAccountRequest
import com.zalsavel.feature.credit.refill.data.network.mappers.getTransferFromAccountToCardRequest
import com.zalsavel.feature.credit.refill.data.network.mappers.getTransferFromCardToAccountRequest
import com.zalsavel.feature.credit.refill.data.network.mappers.getTransferFromCardToCardRequest
import com.zalsavel.feature.credit.refill.domain.CreditRefillRepository
import com.zalsavel.feature.credit.refill.domain.entity.GetCommissionParameters
import com.zalsavel.feature.credit.refill.domain.entity.GetCreditRefillParameters
import com.zalsavel.feature.credit.refill.domain.entity.Limits
import com.zalsavel.feature.credit.refill.domain.mapper.fromLegacyKeyValueEntryToDomainEntity
import com.zalsavel.feature.credit.refill.domain.mapper.fromLegacyToDomainEntityMapper
import com.zalsavel.feature.credit.refill.domain.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.credit.refill.domain.mapper.mapToMoneyOperationResult
import com.zalsavel.feature.credit.refill.domain.mapper.toCommissionRequest
import com.zalsavel.feature.credit.refill.domain.mapper.toDomainEntity
import com.zalsavel.feature.credit.refill.domain.mapper.toStorageEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.storage.credit.refill.ProductRelationsStorage
import com.zalsavel.feature.data.storage.credit.refill.RefillLimitsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.adapter.rxjava2.Result

/**
 * Every network call's Single is passed through convert() before mapping, and work after product
 * or restriction loading is moved to the io scheduler with observeOn.
 */
internal class CreditRefillDataRepository @Inject constructor(
    private val moneyOperationsResultsStorage: MoneyOperationResultsStorage,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val restrictionsRepository: RestrictionsRepository,
    private val relationsStorage: ProductRelationsStorage,
    private val exchangeRateStorage: ExchangeRateStorage,
    private val limitsStorage: RefillLimitsStorage,
    private val api: Api,
    private val creditRefillApi: CreditRefillApi,
    private val publicApi: PublicApi,
    private val scheduler: ThreadScheduler
) : CreditRefillRepository {

    /**
     * Zips two independent lookups, each of which loads products and may refresh relations only if
     * storage is empty, because skipCache is false here; the result is source first, destination
     * second.
     */
    private fun fetchSourceAndDestination(sourceId: String, destinationId: String): Single<Pair<BankProduct, BankProduct>> = Single.zip(
        fetchSources(false).map {
            // first throws NoSuchElementException when no source has this id, which makes the
            // zipped Single fail.
            it.first { product -> product.sourceId == sourceId }
        },
        fetchDestinations(sourceId, false).map {
            // Destinations are matched on the sourceId field too, since that field is the only
            // product identifier the relation ids are compared against.
            it.first { product -> product.sourceId == destinationId }
        },
        zipToPair()
    )

    /**
     * Emits the restrictions' internal-transfer flag; the source Single is left as the
     * restrictions repository builds it.
     */
    override fun isTransferAvailable(): Single<Boolean> = restrictionsRepository.getRestrictions()
        .observeOn(scheduler.io())
        .map { it.isInternalTransferAvailable }

    /**
     * Relations must be ensured before the source ids are read, otherwise a first call would read
     * an empty storage and return no products. The output follows the stored id order, not the
     * product list order.
     */
    override fun fetchSources(skipCache: Boolean): Single<List<BankProduct>> = bankProductsRepository.getProducts()
        .observeOn(scheduler.io())
        .flatMap { products ->
            ensureRelations(products, skipCache)
                .andThen(Single.fromCallable { relationsStorage.getSourcesIds() })
                .map { sourcesIds ->
                    mapProductsByIds(products, sourcesIds)
                }
        }

    /**
     * Reads storage directly without ensuring relations, so it emits an empty or stale list unless
     * fetchSources or fetchDestinations has filled storage first.
     */
    override fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>> = Single.fromCallable { relationsStorage.getRelations() }

    /**
     * Same sequence as fetchSources, but reads the destination ids for one source; products are
     * carried in a Pair so the outer map can still match against them.
     */
    override fun fetchDestinations(sourceId: String, skipCache: Boolean): Single<List<BankProduct>> = bankProductsRepository.getProducts()
        .observeOn(scheduler.io())
        .flatMap { products ->
            ensureRelations(products, skipCache)
                .andThen(Single.fromCallable { relationsStorage.getDestinationsBySourceId(sourceId) })
                .map { Pair(products, it) }
        }.map { (products, destinationIds) ->
            mapProductsByIds(products, destinationIds)
        }

    /**
     * Steps run in order: resolve both products, build the request for their type pair with the
     * current device info, convert the response, map it with the parameters' amount and
     * commission, save it, then emit only relatedOperationId. Any failing step skips the save.
     */
    override fun transfer(operationName: String, params: GetCreditRefillParameters): Single<String> = fetchSourceAndDestination(
        params.sourceId,
        params.destinationId
    ).flatMap { (source, destination) ->
        createTransferSingle(
            source,
            destination,
            params,
            deviceInfoRepository.getDeviceInfo()
        ).convert()
            .map { transferResult ->
                mapToMoneyOperationResult(
                    source = source,
                    amount = params.baseAmount,
                    operationName = operationName,
                    result = transferResult,
                    commission = params.commission
                )
            }.doOnSuccess {
                // Saved before the id is emitted, so whoever receives the id can already read this
                // result from storage.
                moneyOperationsResultsStorage.set(it)
            }.map { operationResult ->
                operationResult.relatedOperationId
            }
    }

    /**
     * defer makes the emptiness check run at each subscription instead of when this method is
     * called, so a later subscription after a successful load completes without a request.
     */
    override fun fetchExchangeRates(): Completable = Completable.defer {
        with(exchangeRateStorage) {
            // Rates are fetched only while none are stored; once stored they are never refreshed
            // here.
            if (isRegularRatesEmpty()) {
                publicApi.getExchangeRates().convert().map {
                    it.map { rate -> rate.fromLegacyToDomainEntityMapper() }
                }.flatMapCompletableAction {
                    setRegularRates(it)
                }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Limits follow the same load-once rule as exchange rates, built from the key-value entries
     * returned by getOptions and converted to the storage form before saving.
     */
    override fun fetchLimitations(): Completable = Completable.defer {
        with(limitsStorage) {
            if (isRegularLimitsEmpty()) {
                api.getOptions().convert()
                    .map { fromLegacyKeyValueEntryToDomainEntity(it) }
                    .flatMapCompletableAction {
                        setRegularLimits(it.toStorageEntity())
                    }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Each access builds a new Single from storage and maps it to the domain type; it does not
     * trigger fetchLimitations.
     */
    override val limitations: Single<Limits>
        get() = limitsStorage.regularLimits().map {
            it.toDomainEntity()
        }

    /**
     * Passes the storage observable straight through, so subscribers see rates set later by
     * fetchExchangeRates.
     */
    override val exchangeRatesLive: Observable<List<ExchangeRate>>
        get() = exchangeRateStorage.regularRatesLive

    /**
     * No caching: every call sends a commission request built from the parameters.
     */
    override fun calculateCommission(params: GetCommissionParameters): Single<Money> = creditRefillApi.calculateCommission(params.toCommissionRequest()).convert()

    /**
     * Refreshes when storage is empty or skipCache is true; the result replaces the stored
     * relations.
     */
    private fun ensureRelations(products: List<BankProduct>, skipCache: Boolean): Completable = Completable.defer {
        if (relationsStorage.isEmpty() || skipCache) {
            loadSources().map {
                // Sources the mapper returns null for, given the current product list, are left
                // out of the stored relations.
                it.mapNotNull { source ->
                    source.fromLegacyToSourceDomainEntityMapper(products)
                }
            }
                .flatMapCompletableAction { destinationsAndSources ->
                    relationsStorage.set(destinationsAndSources)
                }
        } else Completable.complete()
    }

    /**
     * Downloads the combined source and destination data and turns it into legacy Source objects
     * for ensureRelations.
     */
    private fun loadSources(): Single<List<Source>> = creditRefillApi.getTransferSourcesAndDestinations().convert().map {
        operationToSourcesMapper(it)
    }

    /**
     * Picks the endpoint from the runtime types of both products; for example a Deposit source
     * with a Card destination goes to transferFromAccountToCard. Every branch sends the same four
     * device fields.
     */
    private fun createTransferSingle(
        from: BankProduct,
        to: BankProduct,
        params: GetCreditRefillParameters,
        deviceInfo: DeviceInfo
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>> = when {
        // Both ends are cards.
        from is Card && to is Card -> {
            creditRefillApi.transferFromCardToCard(
                getTransferFromCardToCardRequest(from, to, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
        from is Card && to is BaseAccount || from is Card && to is Deposit -> {
            // Card source with an account or deposit destination.
            creditRefillApi.transferFromCardToAccount(
                getTransferFromCardToAccountRequest(from, to, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
        from is BaseAccount && to is Card || from is Deposit && to is Card -> {
            // Account or deposit source with a card destination.
            creditRefillApi.transferFromAccountToCard(
                getTransferFromAccountToCardRequest(from, to, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
        from is BaseAccount && to is Deposit ||
            from is Deposit && to is BaseAccount ||
            from is BaseAccount && to is BaseAccount ||
            from is Deposit && to is Deposit -> {
            // Any pairing of BaseAccount and Deposit on both ends; any other type pair throws, and
            // because this runs inside transfer's flatMap the Single fails instead of crashing the
            // caller.
            creditRefillApi.transferFromAccountToAccount(
                getTransferFromAccountToAccountRequest(from, to, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
        else -> throw IllegalArgumentException("unsupported transfer type")
    }

    /**
     * Keeps the order of ids and drops ids with no product: ids ["b","x","a"] with products a and
     * b give [b, a]; a repeated id yields the same product twice.
     */
    private fun mapProductsByIds(products: List<BankProduct>, ids: List<String>): List<BankProduct> = ids.mapNotNull { sourceId -> products.firstOrNull { sourceId == it.sourceId } }
}
