/*
 * Repository for metal-account transfers. It loads the products a metal operation can move funds
 * from and to, and then runs the transfer itself. Every request first gets the user's bank
 * products and makes sure ProductRelationsStorage holds the source-to-destination relations,
 * fetching them from the network only when needed. Stored ids are resolved back to products, with
 * multi-deposits expanded. A transfer looks up both ends through the same path, picks an endpoint
 * by the product types, saves the mapped result and invalidates both products when it finishes.
 */
package com.zalsavel.feature.metalaccount.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.domain.payments.mapper.mapToMoneyOperationResult
import com.zalsavel.feature.metalaccount.data.network.MetalOperationsApi
import com.zalsavel.feature.metalaccount.data.network.getTransferFromAccountToAccountRequest
import com.zalsavel.feature.metalaccount.data.network.getTransferFromAccountToCardRequest
import com.zalsavel.feature.metalaccount.data.network.getTransferFromCardToAccountRequest
import com.zalsavel.feature.metalaccount.data.network.getTransferFromCardToCardRequest
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository
import com.zalsavel.feature.metalaccount.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.feature.metalaccount.domain.toOperationTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

/**
 * relationsStorage is the state shared by fetchSources, fetchDestinations and transfer, so
 * whichever call fills it first serves the others until skipCache forces a reload.
 */
internal class MetalOperationsDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val relationsStorage: ProductRelationsStorage,
    private val metalOperationsApi: MetalOperationsApi,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val moneyOperationsResultsStorage: MoneyOperationResultsStorage,
    private val productsInvalidator: ProductsInvalidator,
    private val scheduler: ThreadScheduler,
) : MetalOperationsRepository {

    /**
     * Emits the resolved source products in the order of relationsStorage.sourcesIds, after the
     * relations have been loaded or reused for this operation.
     */
    override fun fetchSources(
        operation: MetalOperation,
        skipCache: Boolean,
    ): Single<List<BankProduct>> =
        bankProductsRepository
            .getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                storeRelationsCompletable(operation, products, skipCache)
                    .andThen(
                        Single.fromCallable {
                            // Read inside fromCallable so the ids are taken only after
                            // storeRelationsCompletable has completed and possibly rewritten the
                            // storage.
                            relationsStorage.sourcesIds
                        },
                    )
                    .map { sourcesIds -> resolveSourceProducts(products, sourcesIds) }
            }

    /**
     * Emits the resolved destination products for sourceId, or for the first stored source when
     * sourceId is null.
     */
    override fun fetchDestinations(
        sourceId: String?,
        operation: MetalOperation,
        skipCache: Boolean,
    ): Single<List<BankProduct>> =
        bankProductsRepository
            .getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                storeRelationsCompletable(operation, products, skipCache)
                    .andThen(
                        Single.fromCallable {
                            // With a null sourceId and no stored sources, first() throws, and the
                            // Single fails with NoSuchElementException.
                            sourceId?.let { relationsStorage.getDestinationsBySourceId(it) }
                                ?: relationsStorage.getDestinationsBySourceId(relationsStorage.sourcesIds.first())
                        },
                    )
                    .map { destinationIds -> Pair(products, destinationIds) }
            }
            .map { resolveProducts(it.first, it.second) }

    /**
     * Emits the relatedOperationId of the completed transfer; the full mapped result is kept in
     * moneyOperationsResultsStorage for later screens.
     */
    override fun transfer(
        operationName: String,
        params: GetMetalOperationsTransferParameters,
        operation: MetalOperation,
    ): Single<String> {
        // Both products are looked up again through the cached relations, so an id that is no
        // longer a valid source or destination for this operation fails the chain before any
        // network call.
        return fetchSourceAndDestination(params.sourceId, params.destinationId, operation)
            .flatMap { (source, target) ->
                metalOperationsApi.createTransferSingle(source, target, params, deviceInfoRepository.getDeviceInfo())
                    .convert()
                    .map {
                        // The source product, amounts and operation name are combined with the
                        // network response into the domain result that is stored on the next step.
                        mapToMoneyOperationResult(
                            source,
                            params.baseAmount,
                            params.commission,
                            operationName,
                            it,
                            null,
                        )
                    }
                    .doOnSuccess { moneyOperationsResultsStorage.set(it) }
                    .map { transferResult -> transferResult.relatedOperationId }
            }
            .invalidateProductsOnResult(
                productsInvalidator,
                params.sourceId,
                params.destinationId,
            )
    }

    /**
     * Thin wrapper: sources use exactly the same id-to-product resolution as destinations.
     */
    private fun resolveSourceProducts(
        products: List<BankProduct>,
        sourcesIds: List<String>,
    ) = resolveProducts(products, sourcesIds)

    /**
     * Получим счета/карты по их sourceId, раскрывая мультидепозиты в отдельные депозиты
     */
    private fun resolveProducts(
        products: List<BankProduct>,
        productIds: List<String>,
    ): List<BankProduct> {
        // Output order follows productIds, unknown ids are dropped and duplicate ids repeat
        // products; e.g. ids [a, b, x] where a is a card, b a multi-deposit of two deposits and x
        // is unknown give [a, b1, b2].
        return productIds
            .mapNotNull { id ->
                products.firstOrNull { it.sourceId == id }
            }
            .flatMap { product ->
                when (product) {
                    is MultiDeposit -> {
                        product.deposits
                    }
                    else -> {
                        listOf(product)
                    }
                }
            }
    }

    // Relations are reloaded only when the storage is empty or the cache is skipped
    private fun storeRelationsCompletable(
        operation: MetalOperation,
        products: List<BankProduct>,
        skipCache: Boolean,
    ): Completable {
        // Deferred so that the emptiness check runs at subscription time, after the products have
        // arrived, not when the Completable is built.
        return Completable.defer {
            // Kotlin's or evaluates both operands; a true result from either side triggers a
            // reload.
            if (relationsStorage.isEmpty.or(skipCache)) {
                // Sources that the mapper cannot match to a current product map to null and are
                // left out before the storage is replaced.
                loadSources(operation)
                    .map { sources -> sources.mapNotNull { source -> source.fromLegacyToSourceDomainEntityMapper(products) } }
                    .flatMapCompletableAction {
                        relationsStorage.set(it)
                    }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Zips the chosen source and destination into a pair; first throws NoSuchElementException when
     * an id is absent from the resolved lists, which fails the zipped Single.
     */
    private fun fetchSourceAndDestination(
        sourceId: String,
        destinationId: String,
        operation: MetalOperation,
    ): Single<Pair<BankProduct, BankProduct>> =
        Single.zip(
            fetchSources(operation, skipCache = false).map { sourceProducts ->
                sourceProducts.first { it.sourceId == sourceId }
            },
            fetchDestinations(sourceId, operation, skipCache = false).map { destinationProducts ->
                destinationProducts.first { it.sourceId == destinationId }
            },
            zipToPair(),
        )

    /**
     * Fetches the raw relations for the operation type, unwraps the response through convert and
     * maps it to legacy Source objects.
     */
    private fun loadSources(operation: MetalOperation): Single<List<Source>> =
        metalOperationsApi.getSourcesAndDestinations(operation.toOperationTypeNetworkEntity())
            .convert()
            .map { operationToSourcesMapper(it) }
}

/**
 * Chooses one of four transfer endpoints from the runtime types of source and target, and sends
 * the same device headers with each one.
 */
private fun MetalOperationsApi.createTransferSingle(
    source: BankProduct,
    target: BankProduct,
    params: GetMetalOperationsTransferParameters,
    deviceInfo: DeviceInfo,
): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>> {
    // Local functions build each request only inside the branch that is chosen, so a request
    // builder never sees a product pair it was not written for.
    fun transferFromCardToCard() =
        this.transferFromCardToCard(
            getTransferFromCardToCardRequest(source, target, params),
            deviceInfo.deviceId,
            deviceInfo.osVersion,
            deviceInfo.deviceModel,
            deviceInfo.locale,
        )
    fun transferFromCardToAccount() =
        this.transferFromCardToAccount(
            getTransferFromCardToAccountRequest(source, target, params),
            deviceInfo.deviceId,
            deviceInfo.osVersion,
            deviceInfo.deviceModel,
            deviceInfo.locale,
        )
    fun transferFromAccountToCard() =
        this.transferFromAccountToCard(
            getTransferFromAccountToCardRequest(source, target, params),
            deviceInfo.deviceId,
            deviceInfo.osVersion,
            deviceInfo.deviceModel,
            deviceInfo.locale,
        )
    fun transferFromAccountToAccount() =
        this.transferFromAccountToAccount(
            getTransferFromAccountToAccountRequest(source, target, params),
            deviceInfo.deviceId,
            deviceInfo.osVersion,
            deviceInfo.deviceModel,
            deviceInfo.locale,
        )

    // Branches are checked in order; e.g. a Card source with a Deposit target fails the first
    // branch and matches the second, calling the card-to-account endpoint.
    return when {
        source is Card && target is Card -> {
            transferFromCardToCard()
        }

        source is Card && target is BaseAccount || source is Card && target is Deposit -> {
            transferFromCardToAccount()
        }

        source is BaseAccount && target is Card || source is Deposit && target is Card -> {
            transferFromAccountToCard()
        }

        // Any pairing of BaseAccount and Deposit, including same-type pairs, uses the
        // account-to-account endpoint; other pairs reach the throwing else, which the enclosing
        // flatMap reports as an error of the transfer Single.
        source is BaseAccount && target is Deposit || source is Deposit && target is BaseAccount || source is BaseAccount && target is BaseAccount || source is Deposit && target is Deposit -> {
            transferFromAccountToAccount()
        }

        else -> throw IllegalArgumentException("unsupported transfer type")
    }
}
