/*
 * Implements the autopayment-creation repository on top of two network APIs and two local
 * storages. Responses are converted from legacy network and domain types, and every payment scheme
 * returned has its amount fields moved to the end. Payment sources are cached per category and
 * fetched from the network only when that cache is empty. Creating an autopayment then reloads
 * both autopayment lists into local storage, and the returned Completable finishes only once that
 * reload has finished.
 */
package com.zalsavel.feature.createproviderautopayment.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.createproviderautopayment.data.network.CreateProviderAutopaymentApi
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.createPlannedDataRequest
import com.zalsavel.feature.createproviderautopayment.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.createproviderautopayment.domain.model.CommissionCalculationParams
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.domain.payments.mapper.toFieldsNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.util.string.MoneyUtils
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class CreateProviderAutopaymentDataRepository @Inject constructor(
    private val createProviderAutopaymentApi: CreateProviderAutopaymentApi,
    private val autopaymentsApi: AutopaymentsApi,
    private val paymentSourcesStorage: PaymentSchemeSourcesStorage,
    private val autopaymentsStorage: AutopaymentsStorage,
) : CreateProviderAutopaymentRepository {

    /**
     * Fetches the provider's scheme, maps it from the legacy model and then moves the amount
     * fields last.
     */
    override fun getPaymentScheme(providerId: String): Single<PaymentScheme> {
        return createProviderAutopaymentApi.getPaymentProviderScheme(providerId).convert()
            .map { it.mapLegacyPaymentScheme() }
            .withSortedFields()
    }

    override fun getSourcesMappings(paymentCategoryId: String?): Single<List<Source>> {
        // A cache miss goes to the network and fills the cache, and network errors propagate. A
        // cache hit reads storage instead.
        return if (paymentSourcesStorage.isEmpty(paymentCategoryId)) {
            createProviderAutopaymentApi.getPaymentSources(serviceTypeId = paymentCategoryId).convert()
                .map { it.extractSources() }
                .doOnSuccess { it.storeSources(paymentCategoryId) }
        } else {
            // firstOrError fails if the stream completes without emitting, and onErrorReturnItem
            // turns that, or any storage error, into an empty list.
            paymentSourcesStorage.getAllLive(paymentCategoryId).firstOrError()
                .onErrorReturnItem(emptyList())
        }
    }

    override fun calculateCommission(params: CommissionCalculationParams): Single<PaymentCommission> {
        return createProviderAutopaymentApi
            .calculateCommission(
                sourceCardId = params.sourceId,
                amount = MoneyUtils.longMoneyToDouble(params.amount),
                providerId = params.providerId,
                defaultCommission = params.defaultCommission,
            )
            .convert()
    }

    override fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme> {
        return createProviderAutopaymentApi
            .validatePaymentScheme(
                request = ValidatePaymentSchemeRequest(
                    providerId = paymentScheme.providerId,
                    sessionId = paymentScheme.sessionId,
                    fields = paymentScheme.fields.toFieldsNetworkEntity(true, paymentScheme.isLastStep),
                ),
            )
            .convert()
            .map { it.mapValidatedLegacyScheme() }
            .withSortedFields()
    }

    override fun checkProviderAutopayment(regularAutopaymentSettings: RegularAutopaymentSettings): Completable {
        // checkNotNull throws IllegalStateException while the Completable is being built, before
        // anyone subscribes, not as a Completable error.
        val parameters = checkNotNull(regularAutopaymentSettings.createPlannedDataRequest()) {
            "empty regular autopayment params"
        }
        return createProviderAutopaymentApi.checkRepeatableAutopayment(
            type = parameters.type,
            startDateWithoutTime = parameters.startDate,
            endDateWithoutTime = parameters.endDate,
            monthDay = parameters.monthDay,
            weekDay = parameters.weekDay,
            repetitionCount = parameters.repetitionCount,
        ).convertOperationResult()
    }

    override fun createProviderAutopayment(
        request: CreateProviderAutopaymentRequest,
        otpToken: String?,
    ): Completable {
        // Without an OTP token, null is passed and no super token is sent.
        val superToken = otpToken?.let { NetworkConstants.superToken(it) }
        // The refresh starts only after creation succeeds. If the refresh fails, the whole
        // Completable fails even though the autopayment was created.
        return createProviderAutopaymentApi.createProviderAutopayment(request, superToken)
            .convertOperationResult()
            .andThen(refreshAutopayments())
    }

    private fun Single<PaymentScheme>.withSortedFields(): Single<PaymentScheme> {
        return this.map { it.sortAmountFieldsLast() }
    }

    /**
     * sortedBy on a Boolean orders false before true and is stable, so [Amount, X, Y] becomes [X,
     * Y, Amount]. Every other property is copied unchanged.
     */
    private fun PaymentScheme.sortAmountFieldsLast(): PaymentScheme {
        return PaymentScheme(
            this.fields.sortedBy { it is PaymentSchemeField.Sendable.Amount },
            groups,
            isLastStep,
            sessionId,
            isServerValidationRequired,
            providerName,
            providerId,
            categoryId,
            qrCodeRecognition,
            provider,
            isPlannable,
            isAggregatorScheme,
        )
    }

    private fun com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme.mapLegacyPaymentScheme(): PaymentScheme =
        fromLegacyDomainMapper(this)

    private fun com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme.mapValidatedLegacyScheme(): PaymentScheme =
        fromLegacyDomainMapper(this)

    /**
     * Only the first operation's sources are used. first() throws on an empty list, and since it
     * runs inside map, that becomes the Single's error.
     */
    private fun List<Operation>.extractSources(): List<Source> = first().sources

    /**
     * Stores under the same category id that the emptiness check uses, so the next call for that
     * category reads the cache.
     */
    private fun List<Source>.storeSources(categoryId: String?) = paymentSourcesStorage.setAll(categoryId, this)

    private fun refreshAutopayments(): Completable {
        // Both fetches run concurrently. The merge completes when both complete, or fails on the
        // first error.
        return Completable.mergeArray(
            fetchRegular(),
            fetchDebtAndThreshold(),
        )
    }

    private fun fetchRegular(): Completable {
        // The fetched regular list is written to storage with insertOrReplace.
        return autopaymentsApi.getRegularList()
            .convert()
            .flatMapCompletableAction(autopaymentsStorage::insertOrReplace)
    }

    private fun fetchDebtAndThreshold(): Completable {
        // Same as fetchRegular, but for the debt and threshold list.
        return autopaymentsApi.getDebtAndThresholdList()
            .convert()
            .flatMapCompletableAction(autopaymentsStorage::insertOrReplace)
    }
}
