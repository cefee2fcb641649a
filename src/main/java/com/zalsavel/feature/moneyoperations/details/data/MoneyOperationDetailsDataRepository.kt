/*
 * Serves money operation details by loading a detailed operation from the network or from the
 * detailed-operations cache. A Worldwide transfer's internal card source gets its masked number
 * from the bank products, and fresh results are cached. Payments loaded from the network also have
 * their payment scheme parameters stored. Those parameters are built from the payment plus the
 * operation saved earlier in the operations list. Creating a template posts the request and then
 * reloads the template list into storage, while cancelling a transfer is a single request.
 */
package com.zalsavel.feature.moneyoperations.details.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation.Payment
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation.Transfer.Worldwide
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation.Participant.Product.Card.Internal
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
import com.zalsavel.feature.moneyoperations.details.domain.MoneyOperationDetailsRepository
import com.zalsavel.feature.moneyoperations.details.domain.entity.GetOperationParameters
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import com.zalsavel.feature.moneyoperations.details.domain.entity.moneyOperationDomainMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.network.api.request.transfers.cancel.TransferCancelRequest
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The detailed operation cache and the scheme params storage are written only by
 * getDetailedOperation, while the operations list storage is only read here, so getOperation
 * succeeds only for ids already put there.
 */
internal class MoneyOperationDetailsDataRepository @Inject constructor(
    private val templatesStorage: TemplatesStorage,
    private val inMemorySessionStorage: InMemorySessionStorage,
    private val moneyOperationsStorage: MoneyOperationsStorage,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val moneyOperationDetailsApi: MoneyOperationDetailsApi,
    private val bankProductsRepository: BankProductsRepository
) : MoneyOperationDetailsRepository {

    /**
     * - предусмотрен запрос
     *   - если флиппер фича доступна, то запрашиваются все шаблоны
     *   - если недоступна, то оставляем старый
     * **/
    private fun fetchTemplates(): Completable {
        // The feature flag is checked each time fetchTemplates is called, choosing getAllTemplates
        // or getTemplates; the converted response's templates go to the templates storage and its
        // flag for not-integrated templates goes to the session storage.
        return flatMapCompletableAction(
            this@MoneyOperationDetailsDataRepository.moneyOperationDetailsApi.let { api ->
                if (Features.originalTemplatesFeature.flipperPointIsEnabled()) {
                    api.getAllTemplates()
                } else {
                    api.getTemplates()
                }
            }.convert()
        ) {
            templatesStorage.set(it.templates)
            inMemorySessionStorage.hasBinbankNotIntegratedTemplates = it.hasBinbankNotIntegratedTemplates
        }
    }

    override fun createCommonTemplate(
        moneyOperationId: String,
        templateName: String
    ): Completable {
        // The template list is refetched with andThen only after creation completes; if creation
        // fails, the error ends the chain and no fetch is made.
        return moneyOperationDetailsApi.createTemplate(
            CreateTemplateRequest(
                idDigital = moneyOperationId,
                templateName = templateName
            )
        ).convertOperationResult()
            .andThen(fetchTemplates())
    }

    override fun cancelTransfer(transferId: String): Completable {
        return moneyOperationDetailsApi
            .cancelTransfer(TransferCancelRequest(transferId))
            .convertOperationResult()
    }

    /**
     * Дополняет операцию информацией о продуктах (для переводов Worldwide)
     */
    private fun Single<DetailedMoneyOperation>.enrichWithProducts(): Single<DetailedMoneyOperation> {
        // Each emitted operation passes through enrichOperation, so non-Worldwide operations come
        // out unchanged.
        return flatMap { operation -> enrichOperation(operation) }
    }

    /**
     * Добавляет маскированные номера карт из загруженной информации о продуктах
     */
    private fun enrichOperation(
        detailedOperation: DetailedMoneyOperation
    ): Single<out DetailedMoneyOperation> {
        // Only Worldwide transfers trigger a getProducts call; every other operation is wrapped as
        // is without touching the products repository.
        return if (detailedOperation is Worldwide) {
            bankProductsRepository.getProducts().map { products ->
                val source = detailedOperation.source
                val sourceProduct = detailedOperation.source as? Internal
                // Only an Internal card source is enriched and any other source type is kept.
                // Example: source original is card id X and products hold a Card with cardId X, so
                // masked becomes that card's maskCardNum.
                val updatedSource = when {
                    sourceProduct != null -> {
                        val sourceCard =
                            products.filterIsInstance<Card>().firstOrNull {
                                // If no card matches, masked keeps the value the source already had.
                                it.cardId == sourceProduct.original
                            }

                        sourceProduct.copy(
                            masked = sourceCard?.maskCardNum ?: sourceProduct.masked
                        )
                    }

                    else -> source
                }
                // Copying keeps every other field of the transfer; only source is swapped.
                detailedOperation.copy(source = updatedSource)
            }
        } else {
            Single.just(detailedOperation)
        }
    }

    /**
     * При успехе операция сохраняется в кеш вместе с параметрами схемы оплаты, если она существует.
     * Используется сохраненная ранее операция (список операций), которая необходима для получения параметров схемы оплаты
     */
    override fun getDetailedOperation(
        params: GetOperationParameters,
        skipCache: Boolean
    ): Single<DetailedMoneyOperation> {
        // The cache check and, on a hit, the cache read run when this method is called, not when
        // the Single is subscribed, so a later subscription still follows the branch picked here.
        return if (skipCache || !detailedMoneyOperationsStorage.isPresent(params.id)) {
            moneyOperationDetailsApi.getDetailedOperation(params.id)
                .convert()
                .enrichWithProducts()
                .doOnSuccess { operation ->
                    detailedMoneyOperationsStorage.set(operation)
                    // The operation stored above is the enriched one, since doOnSuccess runs after
                    // enrichWithProducts; scheme params are written only for payments.
                    if (operation is Payment) {
                        storeSchemeParams(moneyOperationsStorage.get(params.id), operation)
                    }
                }
        } else {
            // Relies on isPresent having just returned true for this id. The cached operation is
            // enriched again on each read, with a fresh products request for Worldwide transfers,
            // and the result is not written back.
            detailedMoneyOperationsStorage.get(params.id)!!
                .let { operation ->
                    Single.just(operation)
                }
                .enrichWithProducts()
        }
    }

    /**
     * Сохраняет параметры схемы оплаты.
     * Используется сохраненная ранее операция (список операций), которая необходима для получения параметров схемы оплаты
     */
    private fun storeSchemeParams(
        operation: MoneyOperation?,
        payment: Payment
    ) {
        // The description comes from the detailed payment, while both icon URLs come from the
        // list-level operation, so they are null when that operation is not in storage.
        paymentSchemeParamsStorage.set(
            toSchemeParamsDomainMapper(
                payment,
                providerDescription = payment.description,
                providerIconUrl = operation?.merchantIconUrl,
                providerCategoryIconUrl = operation?.iconUrl
            ).toStorageEntity()
        )
    }

    override fun getOperation(
        params: GetOperationParameters
    ): Single<MoneyOperationDomainEntity> {
        // fromCallable defers the storage lookup to subscription; a missing operation makes error
        // throw IllegalStateException, which reaches the subscriber as onError instead of escaping
        // this method.
        return Single.fromCallable {
            moneyOperationsStorage.get(params.id)?.let(::moneyOperationDomainMapper)
                ?: error("product or money operation didn't save into storage, operation can't be loaded")
        }
    }
}
