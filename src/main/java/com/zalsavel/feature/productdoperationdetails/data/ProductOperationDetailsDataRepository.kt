/*
 * Serves the details screen's data by combining stored product operations with API calls. The
 * summary and bonuses come from storage only, while the detailed money operation and subscription
 * info are loaded over the network when missing from their caches, then cached. The detailed
 * operation is keyed on the related money operation id read from the stored product operation, so
 * that operation must already be in storage. Saving a detailed payment also stores payment scheme
 * params, and creating a template reloads the template list.
 */
package com.zalsavel.feature.productdoperationdetails.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.productdoperationdetails.data.network.ProductOperationDetailsApi
import com.zalsavel.feature.productdoperationdetails.domain.ProductOperationDetailsRepository
import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetBonusesParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetOperationParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import com.zalsavel.feature.productdoperationdetails.domain.entity.productOperationDomainMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.extensions.maybe
import com.zalsavel.library.extensions.single
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class ProductOperationDetailsDataRepository @Inject internal constructor(
        private val api: ProductOperationDetailsApi,
        private val templatesStorage: TemplatesStorage,
        private val sessionStorage: InMemorySessionStorage,
        private val productOperationsStorage: ProductOperationsStorage,
        private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
        private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
        private val subscriptionInfoStorage: SubscriptionInfoStorage
) : ProductOperationDetailsRepository {

    /**
     * The feature toggle picks the endpoint; the Completable completes only after the list goes
     * into the templates storage and its flag into the session storage.
     */
    private fun fetchTemplates(): Completable =
            (if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
                api.getAllTemplates()
            } else {
                api.getTemplates()
            })
                    .convert()
                    .flatMapCompletableAction { templateList ->
                        templatesStorage.set(templateList.templates)
                        sessionStorage.hasBinbankNotIntegratedTemplates = templateList.hasBinbankNotIntegratedTemplates
                    }

    /**
     * Null when the operation isn't stored or has no bonus, which getBonuses turns into an empty
     * Maybe.
     */
    private fun loadBonuses(params: GetBonusesParameters) =
            productOperationsStorage.get(params.id)?.bonus?.toBonusesDomainEntity()

    /**
     * Every detailed operation is cached; scheme params are saved only for payments, with the
     * stored product operation (possibly null) supplying icons.
     */
    private fun saveDetailedOperation(params: GetOperationParameters, operation: DetailedMoneyOperation) {
        detailedMoneyOperationsStorage.set(operation)
        if (operation is DetailedMoneyOperation.Payment) {
            savePaymentSchemeParams(productOperationsStorage.get(params.id), operation)
        }
    }

    /**
     * Run inside fromCallable by getOperation, so a missing operation reaches subscribers as an
     * error instead of being thrown to the caller.
     */
    private fun loadOperationDomainEntity(params: GetOperationParameters): ProductOperationDomainEntity {
        return productOperationsStorage.get(params.id)?.let(::productOperationDomainMapper)
                ?: error("product or money operation didn't save into storage, operation can't be loaded")
    }

    /**
     * Null when the product operation isn't stored or has no related money operation.
     */
    private fun getRelatedMoneyOperationId(parameters: GetOperationParameters): String? {
        val operation = productOperationsStorage.get(parameters.id)
        return operation?.relatedMoneyOperationId
    }

    override fun getOperation(params: GetOperationParameters): Single<ProductOperationDomainEntity> =
            Single.fromCallable { loadOperationDomainEntity(params) }

    /**
     * requireNotNull on a missing place throws inside flatMap, so it surfaces as a Single error.
     */
    private fun requestSubscriptionInfo(operation: ProductOperation) =
            api.getSubscriptionInfo(
                    requireNotNull(operation.place),
                    operation.balance.toDouble(),
                    operation.balance.currency.code
            )

    override fun getSubscriptionInfo(id: String): Single<SubscriptionInfo> {
        // Cached info first, otherwise load it for the stored operation and cache it
        val cached = maybe { subscriptionInfoStorage[id] }
        val remote = single { productOperationsStorage.get(id) }
                .flatMap(::requestSubscriptionInfo)
                .convert()
                .doOnSuccess { saveSubscriptionInfo(id, it) }

        // remote is subscribed only when the cache is empty, so this method never refreshes a
        // cached entry.
        return cached.switchIfEmpty(remote)
    }

    private fun saveSubscriptionInfo(id: String, info: SubscriptionInfo) {
        subscriptionInfoStorage[id] = info
    }

    /**
     * Storage is read on subscription, not when getBonuses is called.
     */
    override fun getBonuses(params: GetBonusesParameters): Maybe<BonusesDomainEntity> =
            Maybe.fromCallable { loadBonuses(params) }

    /**
     * The related id is read eagerly at call time; when it is null the result is an
     * UnsupportedOperationException error.
     */
    override fun getDetailedOperation(
            params: GetOperationParameters,
            skipCache: Boolean
    ): Single<DetailedMoneyOperation> = getRelatedMoneyOperationId(params)?.let { idDigital ->
        when {
            // Example: skipCache false with the id cached returns the stored value with no network
            // call; skipCache true always calls the API and overwrites the cache on success.
            skipCache || !detailedMoneyOperationsStorage.isPresent(idDigital) -> api
                    .getDetailedOperation(idDigital)
                    .convert()
                    .doOnSuccess { saveDetailedOperation(params, it) }
            else -> Single.just(detailedMoneyOperationsStorage.get(idDigital))
        }
    } ?: Single.error(UnsupportedOperationException("money operation ${params.id} has no idDigital"))

    /**
     * andThen starts the template refresh only after creation completes; a failed creation skips
     * the refresh and passes its error on.
     */
    override fun createCommonTemplate(
            moneyOperationId: String,
            templateName: String
    ): Completable = api
            .createTemplate(CreateTemplateRequest(
                    moneyOperationId,
                    templateName
            ))
            .convertOperationResult()
            .andThen(fetchTemplates())

    /**
     * With no stored product operation, both icon URLs passed to the mapper are null.
     */
    private fun savePaymentSchemeParams(operation: ProductOperation?, payment: DetailedMoneyOperation.Payment) {
        val schemeParams: SchemeParams = toSchemeParamsDomainMapper(
                payment,
                payment.description,
                operation?.merchantIconUrl,
                operation?.iconUrl
        )
        paymentSchemeParamsStorage.set(schemeParams.toStorageEntity())
    }
}
