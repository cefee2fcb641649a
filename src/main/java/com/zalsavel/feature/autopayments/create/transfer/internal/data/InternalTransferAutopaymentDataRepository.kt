/*
 * Supports creating internal transfer autopayments: it reads the user's bank products and caches
 * which products can be sources and which destinations each source allows. It also caches
 * regular-transfer limits and per-operation automation flags, and sends commission, check and
 * create requests. Source and destination lookups both first call syncProductRelations, which
 * loads relations from the network only when storage is empty or a refresh is forced, and then
 * keep the products whose ids are stored. Creating an autopayment picks one of four endpoints by
 * the runtime type of the mapped request and, once that succeeds, reloads the regular autopayment
 * list into local storage.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationType
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.mappers.toNetworkRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2CTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2CTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.GetCommissionParameters
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.Limits
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.mapper.toCommissionRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.mapper.toDomainEntity
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.createPlannedDataRequest
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage
import com.zalsavel.feature.data.storage.transfer.internal.entity.LimitsStorageEntity
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class InternalTransferAutopaymentDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val relationsStorage: ProductRelationsStorage,
    private val limitsStorage: TransferLimitsStorage,
    private val api: Api,
    private val autopaymentsApi: AutopaymentsApi,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val moneyOperationTypeStorage: MoneyOperationTypeStorage,
    private val internalTransferAutopaymentApi: InternalTransferAutopaymentApi,
    private val scheduler: ThreadScheduler
) : InternalTransferAutopaymentRepository {

    override fun getProducts(): Single<List<BankProduct>> = bankProductsRepository
        .getProducts()
        .observeOn(scheduler.io())

    /**
     * Products are fetched before syncing because mapping legacy sources into domain entities
     * needs them. The result follows the order of the stored source ids, not the product list.
     * Passing skipCache as true forces the relations to be downloaded again.
     */
    override fun fetchSources(skipCache: Boolean): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                syncProductRelations(products, skipCache)
                    .andThen(Single.fromCallable { relationsStorage.getSourcesIds() })
                    .map { filterProductsBySourceIds(products, it) }
            }
    }

    /**
     * Uses the same relation sync as fetchSources, then reads the destination ids stored for
     * sourceId. The products are paired with those ids so that filtering can happen after the
     * inner chain completes.
     */
    override fun fetchDestinations(sourceId: String, skipCache: Boolean): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .observeOn(scheduler.io())
            .flatMap { products ->
                syncProductRelations(products, skipCache)
                    .andThen(Single.fromCallable { relationsStorage.getDestinationsBySourceId(sourceId) })
                    .map { destinations -> products to destinations }
            }
            .map { (products, destinations) -> filterProductsBySourceIds(products, destinations) }
    }

    override fun calculateCommission(params: GetCommissionParameters): Single<Money> {
        return internalTransferAutopaymentApi
            .calculateCommission(params.toCommissionRequest())
            .convert()
    }

    /**
     * Emits true only when the stored operation type for typeCode lists REGULAR among its
     * automation types.
     */
    override fun isRegularAutopaymentAvailable(typeCode: String): Single<Boolean> {
        return moneyOperationTypeStorage.getOperation(typeCode).map { it.isRegularAutomated() }
    }

    override fun fetchLimitations(): Completable {
        // Deferred so the emptiness check runs at subscription time rather than when the method is
        // called. Once any regular limits are stored, later calls complete without a network
        // request.
        return Completable.defer {
            if (limitsStorage.isRegularLimitsEmpty()) {
                api.getOptions()
                    .convert()
                    .map { options -> options.associate { it.key to it.value } }
                    .flatMapCompletableAction { options -> limitsStorage.setRegularLimits(options) }
            } else Completable.complete()
        }
    }

    override fun getLimitations(): Single<Limits> =
        limitsStorage.regularLimits().map { it.toLimits() }

    /**
     * Stores the availability response as a set, so repeated operation types collapse into one
     * entry.
     */
    override fun fetchMoneyOperationsAutopaymentAvailability(): Completable = autopaymentsApi
        .getAutopaymentAvailability()
        .observeOn(scheduler.io())
        .convert()
        .flatMapCompletableAction { moneyOperationTypeStorage.setAll(it.toSet()) }

    /**
     * Reads only local relation storage and never triggers a sync, so it reflects whatever
     * fetchSources or fetchDestinations last stored.
     */
    override fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>> = Single.fromCallable {
        relationsStorage.getSourcesIds().map { ProductRelations(it, relationsStorage.getDestinationsBySourceId(it)) }
    }

    override fun checkRepeatableAutopayment(
        params: CreateInternalTransferAutopaymentParams
    ): Completable {
        // The error call throws an IllegalStateException directly from this method when no
        // planned-data request can be built, instead of returning it as an error Completable.
        val requestParams = params.regularAutopaymentSettings.createPlannedDataRequest()
            ?: error("empty regular autopayment params")

        return autopaymentsApi
            .checkRepeatableAutopayment(
                type = requestParams.type,
                startDateWithoutTime = requestParams.startDate,
                endDateWithoutTime = requestParams.endDate,
                monthDay = requestParams.monthDay,
                weekDay = requestParams.weekDay,
                repetitionCount = requestParams.repetitionCount
            )
            .convertOperationResult()
    }

    override fun createAutopayment(
        otpToken: String?,
        params: CreateInternalTransferAutopaymentParams
    ): Completable {
        // The OTP token is passed through NetworkConstants.superToken only when present, and a
        // null token reaches the API as null.
        val otpTokenValue = otpToken?.let(NetworkConstants::superToken)
        val networkRequest = params.toNetworkRequest()

        // Each request subtype has its own create endpoint, and the same token value goes to all
        // four.
        val createRequest = when (networkRequest) {
            is CreateC2CTransferAutopaymentRequest -> internalTransferAutopaymentApi.createC2CRegularAutopayment(
                otpTokenValue,
                networkRequest
            )
            is CreateC2ATransferAutopaymentRequest -> internalTransferAutopaymentApi.createC2ARegularAutopayment(
                otpTokenValue,
                networkRequest
            )
            is CreateA2CTransferAutopaymentRequest -> internalTransferAutopaymentApi.createA2CRegularAutopayment(
                otpTokenValue,
                networkRequest
            )
            is CreateA2ATransferAutopaymentRequest -> internalTransferAutopaymentApi.createA2ARegularAutopayment(
                otpTokenValue,
                networkRequest
            )
            // A null network request means the params could not be mapped, so this case is
            // reported as an error Completable without making any network call.
            null -> return Completable.error(
                IllegalArgumentException("Incorrect Internal Transfer Autopayment params")
            )
        }

        // The stored autopayment list is refreshed only after the create result converts
        // successfully. The returned Completable finishes only when both steps succeed.
        return createRequest
            .convertOperationResult()
            .andThen(fetchRegularAutopayments())
    }

    private fun syncProductRelations(
        products: List<BankProduct>,
        force: Boolean
    ): Completable = Completable.defer {
        // Relations are kept as they are when storage already has them and no refresh is forced.
        if (!relationsStorage.isEmpty() && !force) return@defer Completable.complete()

        // Sources that the mapper cannot resolve against the current products are dropped before
        // the relations are saved.
        loadSourcesFromOperations()
            .map { sources ->
                sources.mapNotNull { it.fromLegacyToSourceDomainEntityMapper(products) }
            }
            .flatMapCompletableAction { relationsStorage.set(it) }
    }

    private fun loadSourcesFromOperations(): Single<List<Source>> {
        return internalTransferAutopaymentApi
            .getSourcesAndDestinations()
            .convert()
            .map { operations -> operationToSourcesMapper(operations) }
    }

    private fun filterProductsBySourceIds(
        products: List<BankProduct>,
        sourceIds: List<String>
    ): List<BankProduct> {
        // For each id, the first product with that sourceId is taken, and ids with no match are
        // skipped. For example, products A, B and C with ids [C, X, A] give [C, A]. An id listed
        // twice yields the same product twice.
        return sourceIds.mapNotNull { sourceId -> products.firstOrNull { it.sourceId == sourceId } }
    }

    /**
     * Writes the downloaded regular autopayments into storage with insert-or-replace, so entries
     * that are already stored are overwritten rather than duplicated.
     */
    private fun fetchRegularAutopayments(): Completable {
        return autopaymentsApi
            .getRegularList()
            .convert()
            .flatMapCompletableAction(autopaymentsStorage::insertOrReplace)
    }

    private fun MoneyOperationType.isRegularAutomated(): Boolean {
        return MoneyOperation.AutomationType.REGULAR in automationTypes
    }

    private fun LimitsStorageEntity.toLimits(): Limits = toDomainEntity()
}
