/*
 * Serves metal operation data by combining bank products, cached source and destination relations,
 * exchange rates, limits and transfer endpoints. Source and destination lists are the bank
 * products filtered by ids held in relationsStorage, which is filled from the API on first use or
 * when skipCache is set. A transfer resolves both products through those same lists, picks an
 * endpoint by product kind, stores the detailed operation and the result, then hands both ids to
 * the products invalidator. Exchange rates and limits are fetched only while their storage is
 * empty, and the read methods return what storage holds.
 */
package com.zalsavel.feature.metaloperations.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.storage.metal.MetalOperationsLimitsStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.domain.payments.mapper.mapToMoneyOperationResult
import com.zalsavel.feature.metaloperations.data.network.MetalOperationsApi
import com.zalsavel.feature.metaloperations.data.network.mappers.getTransferFromAccountToAccountRequest
import com.zalsavel.feature.metaloperations.data.network.mappers.getTransferFromAccountToCardRequest
import com.zalsavel.feature.metaloperations.data.network.mappers.getTransferFromCardToAccountRequest
import com.zalsavel.feature.metaloperations.data.network.mappers.getTransferFromCardToCardRequest
import com.zalsavel.feature.metaloperations.domain.MetalOperationsRepository
import com.zalsavel.feature.metaloperations.domain.entity.GetCommissionParameters
import com.zalsavel.feature.metaloperations.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.feature.metaloperations.domain.entity.Limits
import com.zalsavel.feature.metaloperations.domain.mapper.fromLegacyKeyValueEntryToDomainEntity
import com.zalsavel.feature.metaloperations.domain.mapper.fromLegacyToDomainEntityMapper
import com.zalsavel.feature.metaloperations.domain.mapper.toCommissionRequest
import com.zalsavel.feature.metaloperations.domain.mapper.toDomainEntity
import com.zalsavel.feature.metaloperations.domain.mapper.toOperationTypeNetworkEntity
import com.zalsavel.feature.metaloperations.domain.mapper.toStorageEntity
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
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
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.adapter.rxjava2.Result

/**
 * getExchangeRatesLive and getLimitations only read storage, so callers depend on
 * fetchExchangeRates and fetchLimitations having filled it first.
 */
internal class MetalOperationsDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val relationsStorage: ProductRelationsStorage,
    private val exchangeRateStorage: ExchangeRateStorage,
    private val moneyOperationsResultsStorage: MoneyOperationResultsStorage,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val restrictionsRepository: RestrictionsRepository,
    private val limitsStorage: MetalOperationsLimitsStorage,
    private val api: Api,
    private val metalOperationsApi: MetalOperationsApi,
    private val publicApi: PublicApi,
    private val scheduler: ThreadScheduler,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val moneyOperationDetailsApi: MoneyOperationDetailsApi,
    private val productsInvalidator: ProductsInvalidator
) : MetalOperationsRepository {

    /**
     * Loads the full record of a finished operation by id and writes it into
     * detailedMoneyOperationsStorage; transfer runs this on the transfer result before building
     * its money operation result.
     */
    private fun saveDetailedOperation(moneyOperationId: String): Completable =
        moneyOperationDetailsApi.getDetailedOperation(moneyOperationId).convert()
            .flatMapCompletableAction(detailedMoneyOperationsStorage::set)

    /**
     * Both ids are resolved against the cached lists (skipCache false), so a transfer only sees
     * products the screens could offer. first throws NoSuchElementException when an id is absent,
     * which errors the Single. The destination is searched only among those related to sourceId,
     * so an unrelated destination also fails here.
     */
    private fun findSourceAndDestination(
        sourceId: String,
        destinationId: String,
        operation: MetalOperation
    ): Single<Pair<BankProduct, BankProduct>> = Single.zip(
        fetchSources(operation, false).map { list ->
            list.first { it.sourceId == sourceId }
        },
        fetchDestinations(sourceId, operation, false).map { list ->
            list.first { it.sourceId == destinationId }
        },
        zipToPair()
    )

    /**
     * Defer moves the emptiness check to subscription time, so each subscriber sees the storage
     * state at that moment rather than when the chain was built.
     */
    private fun prepareRelations(
        operation: MetalOperation,
        products: List<BankProduct>,
        skipCache: Boolean
    ): Completable =
        Completable.defer {
            // With skipCache true the relations are refetched even when storage already holds
            // some; otherwise a non-empty storage is reused as is.
            if (relationsStorage.isEmpty || skipCache) {
                // The current product list is passed to the mapper so legacy sources can be linked
                // to products; sources it maps to null are dropped before storing.
                fetchSourcesFromApi(operation)
                    .map { sources ->
                        sources.mapNotNull { source ->
                            source.fromLegacyToSourceDomainEntityMapper(products)
                        }
                    }
                    .flatMapCompletableAction(relationsStorage::set)
            } else {
                Completable.complete()
            }
        }

    /**
     * Reads relations lazily on subscription and never calls prepareRelations, so it returns
     * whatever fetchSources or fetchDestinations loaded earlier.
     */
    override fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>> {
        return Single.fromCallable {
            relationsStorage.relations
        }
    }

    /**
     * The operation is converted to its network type for the request, and the response is turned
     * into legacy Source objects.
     */
    private fun fetchSourcesFromApi(operation: MetalOperation): Single<List<Source>> =
        metalOperationsApi.getSourcesAndDestinations(operation.toOperationTypeNetworkEntity()).convert()
            .map(::operationToSourcesMapper)

    /**
     * The restrictions are mapped on the io scheduler; the result is only the internal transfer
     * flag.
     */
    override fun isTransferAvailable(): Single<Boolean> =
        restrictionsRepository.getRestrictions()
            .observeOn(scheduler.io())
            .map { it.isInternalTransferAvailable }

    /**
     * The returned id is the stored result's relatedOperationId, not the moneyOperationId from the
     * transfer response. Device info is read once per transfer and sent with the request; the last
     * argument to mapToMoneyOperationResult is passed as null here.
     */
    override fun transfer(
        operationName: String,
        params: GetMetalOperationsTransferParameters,
        operation: MetalOperation
    ): Single<String> =
        findSourceAndDestination(params.sourceId, params.destinationId, operation)
            .flatMap { (source, destination) ->
                requestTransfer(
                    source,
                    destination,
                    params,
                    deviceInfoRepository.getDeviceInfo()
                ).convert()
                    .flatMapCompletableWithResult { transferResult ->
                        saveDetailedOperation(transferResult.moneyOperationId)
                    }
                    .map { transferResult ->
                        mapToMoneyOperationResult(
                            source,
                            params.baseAmount,
                            params.commission,
                            operationName,
                            transferResult,
                            null
                        )
                    }
                    .doOnSuccess(moneyOperationsResultsStorage::set)
                    .map { it.relatedOperationId }
            }
            .invalidateProductsOnResult(
                productsInvalidator, params.sourceId, params.destinationId
            )

    // Picks the transfer endpoint by the kinds of the source and destination products.
    private fun requestTransfer(
        source: BankProduct,
        destination: BankProduct,
        params: GetMetalOperationsTransferParameters,
        deviceInfo: DeviceInfo
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>> =
        when {
            // Cases are tried top to bottom; BaseAccount and Deposit take the same branches. An
            // unmatched pair throws inside the flatMap in transfer, which reaches the caller as an
            // error of the Single.
            source is Card && destination is Card ->
                metalOperationsApi.transferFromCardToCard(
                    getTransferFromCardToCardRequest(source, destination, params),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale
                )
            // Example: a Card source with a Deposit destination goes to transferFromCardToAccount,
            // since deposits are sent to the account endpoints.
            source is Card && (destination is BaseAccount || destination is Deposit) ->
                metalOperationsApi.transferFromCardToAccount(
                    getTransferFromCardToAccountRequest(source, destination, params),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale
                )
            (source is BaseAccount || source is Deposit) && destination is Card ->
                metalOperationsApi.transferFromAccountToCard(
                    getTransferFromAccountToCardRequest(source, destination, params),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale
                )
            (source is BaseAccount || source is Deposit) &&
                (destination is BaseAccount || destination is Deposit) ->
                metalOperationsApi.transferFromAccountToAccount(
                    getTransferFromAccountToAccountRequest(source, destination, params),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale
                )
            else -> throw IllegalArgumentException("unsupported transfer type")
        }

    /**
     * Products are loaded on each call while relations come from the cache. Example: relations
     * give source "a" the ids ["c", "b"] and products are [a, b]; the result is [b], because "c"
     * has no product and the order follows the ids.
     */
    override fun fetchDestinations(
        sourceId: String,
        operation: MetalOperation,
        skipCache: Boolean
    ): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                prepareRelations(operation, products, skipCache)
                    .andThen(Single.fromCallable {
                        // andThen subscribes to this only after prepareRelations completes, so the
                        // lookup sees freshly stored relations.
                        relationsStorage.getDestinationsBySourceId(sourceId)
                    })
                    .map { products to it }
            }
            .map { (products, ids) ->
                products.filterByIds(ids)
            }

    /**
     * Same pattern as fetchDestinations but keeps every stored source id; an empty id list yields
     * an empty product list.
     */
    override fun fetchSources(
        operation: MetalOperation,
        skipCache: Boolean
    ): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                prepareRelations(operation, products, skipCache)
                    .andThen(Single.fromCallable {
                        // Read after prepareRelations finishes, for the same reason as in
                        // fetchDestinations.
                        relationsStorage.sourcesIds
                    })
                    .map { products.filterByIds(it) }
            }

    // Keeps the products matching the ids in id order; multi-deposits are expanded into their deposits.
    private fun List<BankProduct>.filterByIds(ids: List<String>): List<BankProduct> =
        ids.mapNotNull { id -> find { it.sourceId == id } }
            .flatMap { product ->
                if (product is MultiDeposit) product.deposits else listOf(product)
            }

    /**
     * No caching: every call sends a new commission request built from the parameters.
     */
    override fun calculateCommission(params: GetCommissionParameters): Single<Money> {
        return metalOperationsApi.calculateCommission(params.toCommissionRequest()).convert()
    }

    /**
     * There is no forced refresh; once regular rates are stored, later calls complete at once
     * without a request.
     */
    override fun fetchExchangeRates(): Completable =
        Completable.defer {
            // The check runs at subscription because of defer.
            if (exchangeRateStorage.isRegularRatesEmpty()) {
                // Each legacy rate is mapped to a domain ExchangeRate before the whole list is
                // stored.
                publicApi.getExchangeRates().convert()
                    .map { it.map { it.fromLegacyToDomainEntityMapper() } }
                    .flatMapCompletableAction { exchangeRateStorage.setRegularRates(it) }
            } else {
                // Nothing is emitted besides completion when rates are already stored.
                Completable.complete()
            }
        }

    /**
     * Limits are loaded once, like exchange rates, and kept until storage is emptied elsewhere.
     */
    override fun fetchLimitations(): Completable =
        Completable.defer {
            // Checked at subscription because of defer.
            if (limitsStorage.isRegularLimitsEmpty) {
                // Limits come from the general options response, read as key-value entries, mapped
                // to Limits and then to the storage form.
                api.getOptions().convert()
                    .map { fromLegacyKeyValueEntryToDomainEntity(it) }
                    .flatMapCompletableAction { limits ->
                        limitsStorage.setRegularLimits(limits.toStorageEntity())
                    }
            } else {
                // Stored limits are reused without a request.
                Completable.complete()
            }
        }

    /**
     * Does not trigger a fetch; it exposes the storage stream that fetchExchangeRates fills.
     */
    override fun getExchangeRatesLive(): Observable<List<ExchangeRate>> {
        return exchangeRateStorage.regularRatesLive
    }

    /**
     * No network access; stored limits are converted back to the domain form on each call.
     */
    override fun getLimitations(): Single<Limits> {
        return limitsStorage
            .regularLimits()
            .map { it.toDomainEntity() }
    }
}
