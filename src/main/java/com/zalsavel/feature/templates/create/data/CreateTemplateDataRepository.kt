/*
 * Creates payment templates and provider autopayments through a remote API and keeps local
 * storages of payment sources, templates and autopayments in step with the server. Payment sources
 * are cached per category id: the network is queried only when storage for that id is empty, and
 * the response is written back. Schemes returned by fetching and by validation both go through the
 * legacy mapper and then get their amount fields moved to the end. The create calls wait for the
 * server's operation result and only then download the full list again into storage, so no refresh
 * runs when creation fails.
 */
package com.zalsavel.feature.templates.create.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.domain.payments.mapper.toFieldsNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage
import com.zalsavel.feature.templates.create.data.network.CreateTemplateApi
import com.zalsavel.feature.templates.create.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.templates.create.data.network.request.CreateTemplateRequest
import com.zalsavel.feature.templates.create.domain.model.CheckProviderAutopaymentParams
import com.zalsavel.feature.templates.create.domain.model.CommissionCalculationParams
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.util.string.MoneyUtils
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CreateTemplateDataRepository @Inject constructor(
    private val createTemplateApi: CreateTemplateApi,
    private val paymentSourcesStorage: PaymentSchemeSourcesStorage,
    private val templatesStorage: TemplatesStorage,
    private val autopaymentsStorage: AutopaymentsStorage
) : CreateTemplateRepository {

    /**
     * A null paymentCategoryId is passed as-is both to the storage checks and to the API as
     * serviceTypeId.
     */
    override fun getSourcesMappings(paymentCategoryId: String?): Single<List<Source>> {
        return if (paymentSourcesStorage.isEmpty(paymentCategoryId)) {
            createTemplateApi.getPaymentSources(serviceTypeId = paymentCategoryId)
                .convert()
                .map(::extractSources)
                .doOnSuccess { storeSources(paymentCategoryId, it) }
        } else {
            // Only the first emission of the live stream is taken; if the stream errors or
            // completes without emitting, firstOrError fails and the error is replaced with an
            // empty list.
            paymentSourcesStorage.getAllLive(paymentCategoryId)
                .firstOrError()
                .onErrorReturnItem(emptyList())
        }
    }

    override fun getPaymentScheme(providerId: String): Single<PaymentScheme> {
        return createTemplateApi.getPaymentProviderScheme(providerId)
            .convert()
            .map(::toPaymentScheme)
            .sortSchemeFields()
    }

    /**
     * The scheme's current fields are sent back with the provider id, session id and last-step
     * flag, and the response is mapped and sorted the same way as getPaymentScheme.
     */
    override fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme> {
        return createTemplateApi.validatePaymentScheme(
            ValidatePaymentSchemeRequest(
                paymentScheme.providerId,
                paymentScheme.sessionId,
                paymentScheme.fields.toFieldsNetworkEntity(
                    true,
                    paymentScheme.isLastStep
                )
            )
        ).convert().map(::toValidatedScheme).sortSchemeFields()
    }

    /**
     * params.amount is a Long and is converted by MoneyUtils.longMoneyToDouble only for the
     * request; the other parameters are passed unchanged.
     */
    override fun calculateCommission(params: CommissionCalculationParams): Single<PaymentCommission> =
        createTemplateApi.calculateCommission(
            sourceCardId = params.sourceId,
            providerId = params.providerId,
            amount = MoneyUtils.longMoneyToDouble(params.amount),
            defaultCommission = params.defaultCommission
        ).convert()

    /**
     * Only checks the schedule on the server and touches no local storage, unlike the create
     * methods.
     */
    override fun checkProviderAutopayment(params: CheckProviderAutopaymentParams): Completable =
        createTemplateApi.checkRepeatableAutopayment(
            type = params.type,
            startDateWithoutTime = params.startDate,
            endDateWithoutTime = params.endDate,
            monthDay = params.monthDay,
            weekDay = params.weekDay,
            repetitionCount = params.repetitionCount
        ).convertOperationResult()

    override fun createProviderAutopayment(
        request: CreateProviderAutopaymentRequest,
        otpToken: String?
    ): Completable {
        // A null otpToken sends a null superToken; otherwise the token is first passed through
        // NetworkConstants.superToken.
        val superToken = otpToken?.let(NetworkConstants::superToken)
        // andThen subscribes to refreshAutopayments only after the creation completes, so a failed
        // creation leaves storage untouched.
        return createTemplateApi.createProviderAutopayment(request, superToken)
            .convertOperationResult()
            .andThen(refreshAutopayments())
    }

    /**
     * As with autopayments, templates are downloaded again only after the creation succeeds.
     */
    override fun createTemplate(request: CreateTemplateRequest): Completable {
        return createTemplateApi.createTemplate(request).convertOperationResult()
            .andThen(refreshTemplates())
    }

    /**
     * Shared by getPaymentScheme and validateScheme, so both return fields in the same order.
     */
    private fun Single<PaymentScheme>.sortSchemeFields(): Single<PaymentScheme> {
        return map(::sortAmountFieldsLast)
    }

    private fun sortAmountFieldsLast(paymentScheme: PaymentScheme): PaymentScheme {
        return PaymentScheme(
            paymentScheme.fields.sortedBy { it is PaymentSchemeField.Sendable.Amount },
            paymentScheme.groups,
            paymentScheme.isLastStep,
            paymentScheme.sessionId,
            paymentScheme.isServerValidationRequired,
            paymentScheme.providerName,
            paymentScheme.providerId,
            paymentScheme.categoryId,
            paymentScheme.qrCodeRecognition,
            paymentScheme.provider,
            paymentScheme.isPlannable,
            paymentScheme.isAggregatorScheme,
        )
    }

    private fun refreshAutopayments(): Completable {
        // mergeArray subscribes to both fetches at once and completes only when both complete; an
        // error from either ends the merged Completable with that error.
        return Completable.mergeArray(
            fetchRegular(),
            fetchDebtAndThreshold()
        )
    }

    private fun fetchRegular(): Completable {
        return createTemplateApi.getRegularList()
            .convert()
            .flatMapCompletableAction { storeRegularAutopayments(it) }
    }

    /**
     * The regular list and the debt and threshold list are both written to the same autopayments
     * storage through insertOrReplace.
     */
    private fun storeRegularAutopayments(autopayments: List<Autopayment>) {
        autopaymentsStorage.insertOrReplace(autopayments)
    }

    private fun fetchDebtAndThreshold(): Completable {
        return createTemplateApi.getDebtAndThresholdList()
            .convert()
            .flatMapCompletableAction { storeDebtAutopayments(it) }
    }

    private fun storeDebtAutopayments(autopayments: List<Autopayment>) {
        autopaymentsStorage.insertOrReplace(autopayments)
    }

    private fun refreshTemplates(): Completable =
        if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
            createTemplateApi.getAllTemplates()
        } else {
            createTemplateApi.getTemplates()
        }
            .convert()
            .map(::extractTemplates)
            .doOnSuccess(::storeTemplates)
            .ignoreElement()

    private fun extractTemplates(templates: Templates): List<Template> = templates.templates

    /**
     * Only the first operation's sources are used; an empty response makes first() throw
     * NoSuchElementException, which map turns into an error of the Single.
     */
    private fun extractSources(paymentSources: List<Operation>): List<Source> =
        paymentSources.first().sources

    private fun storeSources(paymentCategoryId: String?, paymentSources: List<Source>) {
        paymentSourcesStorage.setAll(paymentCategoryId, paymentSources)
    }

    private fun storeTemplates(templates: List<Template>) {
        templatesStorage.set(templates)
    }

    private fun toValidatedScheme(
        networkEntity: com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
    ): PaymentScheme {
        return fromLegacyDomainMapper(networkEntity)
    }

    private fun toPaymentScheme(
        networkEntity: com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
    ): PaymentScheme {
        return fromLegacyDomainMapper(networkEntity)
    }
}
