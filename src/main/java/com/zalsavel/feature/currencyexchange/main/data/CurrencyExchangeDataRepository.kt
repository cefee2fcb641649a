/*
 * Serves the currency exchange feature by joining bank products, network calls and local caches:
 * it picks which products can take part in an exchange, loads rates, currencies and limits, and
 * runs transfers. Rates, currencies, limits and product relations are each fetched into a storage
 * and later read back from it. Each fetch step checks its storage when the returned stream is
 * subscribed, and skips the network if data is already present. A transfer first resolves both
 * product ids through the cached relations. It then chooses a network endpoint from the product
 * types and records the result before handing back an id.
 */
package com.zalsavel.feature.currencyexchange.main.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.currencyexchange.main.data.network.CurrencyExchangeApi
import com.zalsavel.feature.currencyexchange.main.data.network.mappers.getTransferFromAccountToAccountRequest
import com.zalsavel.feature.currencyexchange.main.data.network.mappers.getTransferFromAccountToCardRequest
import com.zalsavel.feature.currencyexchange.main.data.network.mappers.getTransferFromCardToAccountRequest
import com.zalsavel.feature.currencyexchange.main.data.network.mappers.getTransferFromCardToCardRequest
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeRepository
import com.zalsavel.feature.currencyexchange.main.domain.ExchangeLimitsStorage
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.CurrencyExchangeParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.domain.mapper.fromLegacyToDomainEntityMapper
import com.zalsavel.feature.currencyexchange.main.domain.mapper.toCommissionRequest
import com.zalsavel.feature.currencyexchange.main.domain.mapper.toDomainEntity
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToDomainMapper
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.domain.payments.mapper.mapToMoneyOperationResult
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

class CurrencyExchangeDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val exchangeRateStorage: ExchangeRateStorage,
    private val limitsStorage: ExchangeLimitsStorage,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val moneyOperationsResultsStorage: MoneyOperationResultsStorage,
    private val currencyExchangeApi: CurrencyExchangeApi,
    private val relationsStorage: ProductRelationsStorage,
    private val publicApi: PublicApi,
    private val api: Api,
    private val productsInvalidator: ProductsInvalidator
) : CurrencyExchangeRepository {

    override fun getProducts(): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()

    /**
     * Drops products whose balance is not above zero, so a product at exactly 0 is never offered
     * as a source.
     */
    override fun getSources(): Single<List<BankProduct>> = bankProductsRepository
        .getProducts()
        .flatMap { products ->
            currencyExchangeApi
                .getSourcesAndDestinations()
                .convert()
                .map(::operationToSourcesMapper)
                .map { SourcesAndDestinations(products, it) }
                .map { sourcesAndDestinations ->
                    val sources = sourcesAndDestinations.sources.map { it.product }
                    val filteredSources = sources.filter { it.balance > 0 }
                    return@map filteredSources
                }
        }

    /**
     * Builds the same source list as getSources but without the balance filter.
     */
    override fun getDestinations(): Single<List<BankProduct>> = bankProductsRepository
        .getProducts()
        .flatMap { products ->
            currencyExchangeApi
                .getSourcesAndDestinations()
                .convert()
                .map(::operationToSourcesMapper)
                .map { SourcesAndDestinations(products, it) }
                .map { sourcesAndDestinations ->
                    sourcesAndDestinations.sources.map { it.product }
                }
        }

    override fun calculateCommission(params: CommissionParameters): Single<Money> =
        currencyExchangeApi
            .calculateCommission(params.toCommissionRequest())
            .convert()

    /**
     * The relations storage must be filled before its ids are read, so ensureProductRelations runs
     * first and the ids are read only after it completes. The result follows the order of the
     * stored ids, not the order of the products.
     */
    override fun fetchSources(skipCache: Boolean): Single<List<BankProduct>> {
        return bankProductsRepository
            .getProducts()
            .flatMap { products ->
                ensureProductRelations(products, skipCache)
                    .andThen(Single.fromCallable { relationsStorage.getSourcesIds() })
                    .map { sourcesIds -> products.pickProductsBySourceIds(sourcesIds) }
            }
    }

    /**
     * Single.just evaluates its argument immediately, so the list is read from storage when this
     * method is called, not on subscription; it holds currencies only after fetchExchangeRates has
     * stored them.
     */
    override fun getCurrencies(): Single<List<Money.Currency>> =
        Single.just(exchangeRateStorage.currencies)

    override fun fetchExchangeRates(skipCache: Boolean): Completable {
        // The defer moves the emptiness check to subscription time, so a Completable created early
        // still sees the cache as it is when it runs.
        return Completable.defer {
            if (exchangeRateStorage.isRegularRatesEmpty() || skipCache) {
                publicApi.getExchangeRates().convert().map { list ->
                    list.map { it.fromLegacyToDomainEntityMapper() }
                }.flatMapCompletableAction { rates ->
                    exchangeRateStorage.setRegularRates(rates)
                    // Currencies are rebuilt from the same response, so they are only refreshed
                    // together with the regular rates.
                    storeCurrencies(rates)
                }
            } else {
                Completable.complete()
            }
        }
    }

    override fun getExchangeRatesLive(): Observable<List<ExchangeRate>> =
        exchangeRateStorage.regularRatesLive

    /**
     * Returns the refresh interval the server sent, or None when it sent none. The stored rates
     * still get the default interval in that case, so the caller can tell a server value from the
     * fallback.
     */
    override fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>> {
        return Single.defer {
            api.getPreferentialExchangeRates().convert()
                .map { response -> response.fromLegacyToDomainMapper() }
                .doOnSuccess {
                    // A null server interval is replaced here, for example null with a default of
                    // 60000 stores the rates with 60000.
                    exchangeRateStorage.setPreferentialRates(
                        it.rates,
                        it.refreshTimeMilliseconds ?: defaultRefreshTimeMilliseconds
                    )
                }
                .doOnError {
                    // Clearing on failure keeps stale preferential rates from staying visible.
                    // doOnError does not swallow the error, so the caller still gets it.
                    exchangeRateStorage.clearPreferentialRates()
                }
                .map {
                    it.refreshTimeMilliseconds.toOptional()
                }
        }
    }

    override fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>> =
        exchangeRateStorage.preferentialRatesLive

    override fun fetchLimitations(): Completable {
        return Completable.defer {
            // Unlike rates there is no skipCache flag, so once limits are stored this method never
            // reloads them.
            if (limitsStorage.isRegularLimitsEmpty()) {
                // associate keeps the last value when a key repeats, so duplicate option keys
                // resolve to the later entry.
                api.getOptions().convert().map { list ->
                    list.associate { it.key to it.value }
                }.flatMapCompletableAction {
                    limitsStorage.setRegularLimits(it)
                }
            } else {
                Completable.complete()
            }
        }
    }

    override fun getLimitations(): Single<Limits> =
        limitsStorage.regularLimits().map { it.toDomainEntity() }

    /**
     * The flow resolves both products, calls the matching transfer endpoint and maps the response
     * into a money operation result. It stores that result, so later screens can read it, and
     * emits only its relatedOperationId. The whole chain is passed to invalidateProductsOnResult
     * together with both ids.
     */
    override fun transfer(
        operationName: String,
        params: CurrencyExchangeParameters
    ): Single<String> {
        return fetchSourceAndDestination(params.sourceId, params.destinationId).flatMap {
            val (source, destination) = it
            // Device info is read once per transfer and its fields are sent as separate arguments
            // on every endpoint.
            executeTransfer(source, destination, params, deviceInfoRepository.getDeviceInfo())
                .convert()
                .map { result ->
                    mapToMoneyOperationResult(
                        source,
                        params.baseAmount,
                        params.commission,
                        operationName,
                        result,
                        null
                    )
                }
                .doOnSuccess { result ->
                    moneyOperationsResultsStorage.set(result)
                }
                .map { result ->
                    return@map result.relatedOperationId
                }
        }.invalidateProductsOnResult(
            productsInvalidator, params.sourceId, params.destinationId
        )
    }

    /**
     * Both ids are looked up in the list from fetchSources(false), which reuses cached relations
     * if present. first emits a NoSuchElementException through the Single when an id has no match,
     * failing the whole transfer.
     */
    private fun fetchSourceAndDestination(
        sourceId: String,
        destinationId: String
    ): Single<Pair<BankProduct, BankProduct>> =
        Single.zip(
            fetchSources(false)
                .map { list -> list.first { it.sourceId == sourceId } },
            fetchSources(false)
                .map { list -> list.first { it.sourceId == destinationId } },
            zipToPair()
        )

    // Picks the transfer endpoint by the kinds of the source and destination products
    private fun executeTransfer(
        source: BankProduct,
        destination: BankProduct,
        params: CurrencyExchangeParameters,
        deviceInfo: DeviceInfo
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>> = when {
        // Branch order matters: Card is checked before the account kinds, and Deposit is handled
        // the same way as BaseAccount.
        source is Card && destination is Card ->
            currencyExchangeApi.transferFromCardToCard(
                getTransferFromCardToCardRequest(source, destination, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        // Any other combination reaches the else branch. Its exception is thrown inside the
        // transfer's flatMap, so RxJava delivers it as an error of the returned Single.
        source is Card && (destination is BaseAccount || destination is Deposit) ->
            currencyExchangeApi.transferFromCardToAccount(
                getTransferFromCardToAccountRequest(source, destination, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        (source is BaseAccount || source is Deposit) && destination is Card ->
            currencyExchangeApi.transferFromAccountToCard(
                getTransferFromAccountToCardRequest(source, destination, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        (source is BaseAccount || source is Deposit) && (destination is BaseAccount || destination is Deposit) ->
            currencyExchangeApi.transferFromAccountToAccount(
                getTransferFromAccountToAccountRequest(source, destination, params),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        else -> throw IllegalArgumentException("unsupported transfer type")
    }

    /**
     * Both a missing entry, whose null becomes None through toOptional, and any exception thrown
     * by the storage yield None, so callers never get an error from this method.
     */
    override fun fetchDetailedOperation(id: String): Single<Optional<DetailedMoneyOperation>> {
        return Single.fromCallable {
            detailedMoneyOperationsStorage.get(id).toOptional()
        }.onErrorReturnItem(
            None
        )
    }

    /**
     * Base currencies come first, then quote currencies, and distinct keeps first occurrences. For
     * example, rates A/B and B/C give [A, B, B, C], which becomes [A, B, C].
     */
    private fun storeCurrencies(list: List<ExchangeRate>) {
        val currencies = list
            .map { it.baseCurrency } + list.map { it.quoteCurrency }
        exchangeRateStorage.setCurrencies(currencies.distinct())
    }

    /**
     * Ids with no matching product are dropped, and a repeated id repeats its product. For
     * example, ids [b, x, a] over products [a, b] give [b, a].
     */
    private fun List<BankProduct>.pickProductsBySourceIds(sourcesIds: List<String>): List<BankProduct> {
        return sourcesIds.mapNotNull { sourceId ->
            firstOrNull { it.sourceId == sourceId }
        }
    }

    /**
     * Relations are reloaded when the storage is empty or skipCache is set. products is passed to
     * the mapper, and sources it maps to null are left out of what is stored.
     */
    private fun ensureProductRelations(products: List<BankProduct>, skipCache: Boolean): Completable {

        return Completable.defer {
            if (relationsStorage.isEmpty() || skipCache) {
                (loadSourceProducts()).map { sources ->
                    sources.mapNotNull { it.fromLegacyToSourceDomainEntityMapper(products) }
                }.flatMapCompletableAction {
                    relationsStorage.set(it)
                }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Returns the raw sources from the network without joining them to bank products;
     * ensureProductRelations does that join itself.
     */
    private fun loadSourceProducts(): Single<List<Source>> {
        return currencyExchangeApi.getSourcesAndDestinations()
            .convert()
            .map(::operationToSourcesMapper)
    }
}
