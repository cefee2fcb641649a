/*
 * Resolves payment schemes from scanned codes or chosen services through CodeScanApi and records
 * the scan, service and scheme data in the injected storages. Each scheme flow fetches a scheme,
 * maps it to a PaymentScheme and classifies it as Recognized or Unknown. When the scheme's fields
 * are already complete but it is not the last step, a validation request runs before
 * classification. The result is then written to PaymentSchemeParamsStorage together with the
 * source id, and the same result is emitted. The scanner detector is picked from scenario flags
 * held in ScenariosStorage, and for one flag also from a server-side limit check.
 */
package com.zalsavel.feature.codescan.data

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.betafeatures.data.ScenariosStorage
import com.zalsavel.feature.chooseservice.domain.mapper.toStorageEntity
import com.zalsavel.feature.codescan.domain.CodeScanRepository
import com.zalsavel.feature.codescan.domain.model.DetectorData
import com.zalsavel.feature.codescan.domain.model.DetectorType
import com.zalsavel.feature.codescan.network.CodeScanApi
import com.zalsavel.feature.codescan.network.entity.request.GetSchemeByQrCodeRequest
import com.zalsavel.feature.codescan.network.entity.request.GetServiceSchemeRequest
import com.zalsavel.feature.codescan.network.entity.request.RequisiteRequestEntity
import com.zalsavel.feature.codescan.network.entity.request.ValidateSchemeRequest
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.domain.codescan.ScanMode
import com.zalsavel.feature.domain.codescan.ScanResult
import com.zalsavel.feature.domain.payments.mapper.toFieldsNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParams
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.satisfyMask

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Keeps no mutable state of its own, so all persistence goes through the five injected
 * collaborators.
 */
internal class CodeScanDataRepository @Inject constructor(
    private val codeScanApi: CodeScanApi,
    private val codeServicesStorage: CodeServicesStorage,
    private val scenariosStorage: ScenariosStorage,
    private val codeScanStorage: CodeScanStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage
) : CodeScanRepository {

    /**
     * The result string is stored as given, so a null result is saved together with its mode.
     */
    override fun saveScanResult(mode: ScanMode, result: String?) {
        codeScanStorage.put(
            ScanResult(mode, result)
        )
    }

    /**
     * The service list is written to storage only on success, so a failed request leaves the
     * previously cached services untouched.
     */
    override fun getCodeServices(
        decodedCode: String,
        isNewQrLib: Boolean?
    ): Single<List<ServiceDomainEntity>> =
        codeScanApi.getQrCodeServices(GetSchemeByQrCodeRequest(decodedCode, isNewQrLib))
            .convert()
            .doOnSuccess(::saveServices)

    override fun getDetectorType(): Single<DetectorData> {
        val scenarios = scenariosStorage.getAll()
        // The composite flag is checked first in the when below, so if both scenarios are present
        // the composite path wins.
        val onCompositeScenarioTurnOn = scenarios.contains("QR:testQRLib")
        val onSmartIdEngineScenarioTurnOn = scenarios.contains("QRLib:smartIdEngine")

        return when {
            // An error from the limit request is treated as "limit exceeded", which makes
            // detectorForLimit fall back to ML_KIT instead of failing the Single.
            onCompositeScenarioTurnOn -> codeScanApi.isSmartIdEngineLimitExceeded().convert()
                .onErrorResumeNext(Single.just(true))
                .flatMap(::detectorForLimit)

            onSmartIdEngineScenarioTurnOn -> Single.just(DetectorData(DetectorType.SMART_ID, false))
            else -> Single.just(DetectorData(DetectorType.ML_KIT, false))
        }
    }

    /**
     * The storage write in persistQrAccount happens only after recognition, including any
     * validation round trip, has succeeded, so an error anywhere earlier stores nothing.
     */
    override fun getSchemeByQrCode(
        decodedCode: String,
        isNewQrLib: Boolean?,
        sourceId: String?
    ): Single<SchemeResult> = codeScanApi.getSchemeByQrCode(GetSchemeByQrCodeRequest(decodedCode, isNewQrLib))
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .flatMap(::recognizeQrScheme)
        .flatMap { persistQrAccount(sourceId, validationResult = it) }

    /**
     * Each requisite is sent as its code and value pair, and the rest of the chain mirrors
     * getSchemeByQrCode.
     */
    override fun getServiceScheme(
        serviceId: Long,
        isFreePayment: Boolean,
        requisites: List<RequisiteDomainEntity>,
        sourceId: String?
    ): Single<SchemeResult> = codeScanApi.getServiceScheme(
        GetServiceSchemeRequest(
            serviceId,
            isFreePayment,
            requisites.map { RequisiteRequestEntity(it.code, it.value) }
        )
    )
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .flatMap(::recognizeServiceScheme)
        .flatMap { persistServiceAccount(sourceId, validationResult = it) }

    /**
     * A scheme without qrCodeRecognition is returned as Unknown with no further request. A
     * recognized scheme is validated only when needsSecondStep holds, and the validated copy keeps
     * the provider of the first-step scheme.
     */
    private fun recognizeQrScheme(paymentScheme: PaymentScheme): Single<SchemeResult> = when {
        paymentScheme.qrCodeRecognition -> when {
            paymentScheme.needsSecondStep() -> validateScheme(paymentScheme)
                .map { SchemeResult.Recognized(it.copy(provider = paymentScheme.provider)) }
            else -> Single.just(SchemeResult.Recognized(paymentScheme))
        }
        else -> Single.just(SchemeResult.Unknown(paymentScheme))
    }

    /**
     * Makes the same decisions as recognizeQrScheme, applied to schemes fetched by service id.
     */
    private fun recognizeServiceScheme(paymentScheme: PaymentScheme): Single<SchemeResult> = when {
        paymentScheme.qrCodeRecognition -> when {
            paymentScheme.needsSecondStep() -> validateScheme(paymentScheme)
                .map { SchemeResult.Recognized(it.copy(provider = paymentScheme.provider)) }
            else -> Single.just(SchemeResult.Recognized(paymentScheme))
        }
        else -> Single.just(SchemeResult.Unknown(paymentScheme))
    }

    /**
     * The scheme's providerId, sessionId and fields go to the validation endpoint, with true and
     * isLastStep passed to the field mapper. The response is sorted so that Amount fields come
     * last.
     */
    private fun validateScheme(scheme: PaymentScheme): Single<PaymentScheme> = codeScanApi
        .validatePaymentScheme(
            ValidateSchemeRequest(
                scheme.providerId,
                scheme.sessionId,
                scheme.fields.toFieldsNetworkEntity(
                    true,
                    scheme.isLastStep
                )
            )
        )
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .sortSchemeFields()

    private fun saveServices(list: List<ServiceDomainEntity>) {
        codeServicesStorage.set(list.map { service -> service.toStorageEntity() })
    }

    /**
     * Wrapping the save in Completable.fromAction defers the storage write until subscription,
     * turns a thrown exception into an error of the chain, and then re-emits the unchanged result.
     */
    private fun persistQrAccount(sourceId: String?, validationResult: SchemeResult): Single<SchemeResult> =
        Completable
            .fromAction { saveQrAccountParams(validationResult, sourceId) }
            .toSingleDefault(validationResult)

    private fun persistServiceAccount(sourceId: String?, validationResult: SchemeResult): Single<SchemeResult> =
        Completable
            .fromAction { saveServiceAccountParams(validationResult, sourceId) }
            .toSingleDefault(validationResult)

    /**
     * Both outcomes set the second DetectorData flag to true: an exceeded limit gives ML_KIT and a
     * limit still available gives COMPOSITE.
     */
    private fun detectorForLimit(isLimitExceeded: Boolean) = when (isLimitExceeded) {
        true -> Single.just(DetectorData(DetectorType.ML_KIT, true))
        false -> Single.just(DetectorData(DetectorType.COMPOSITE, true))
    }

    /**
     * Replaces the scheme's account params with the source id alone, the other two values null,
     * and hands the result to storage.set.
     */
    private fun saveQrAccountParams(
        validationResult: SchemeResult,
        sourceId: String?
    ) {
        validationResult
            .scheme
            .toSchemeParams()
            .copy(accountParams = SchemeParams.AccountParams(sourceId, null, null))
            .also(paymentSchemeParamsStorage::set)
    }

    private fun saveServiceAccountParams(
        validationResult: SchemeResult,
        sourceId: String?
    ) {
        validationResult
            .scheme
            .toSchemeParams()
            .copy(accountParams = SchemeParams.AccountParams(sourceId, null, null))
            .also(paymentSchemeParamsStorage::set)
    }

    // Amount fields are moved to the end of the field list
    private fun Single<PaymentScheme>.sortSchemeFields(): Single<PaymentScheme> =
        map { scheme -> scheme.copy(fields = scheme.fields.sortedBy { field -> field is PaymentSchemeField.Sendable.Amount }) }

    /**
     * The scheme is complete when no visible non-Dropdown field blocks it. On the last step every
     * visible Amount field blocks. Otherwise only unlocked fields that fail isFieldValid block, so
     * locked fields never do.
     */
    private fun PaymentScheme.isSchemeComplete() =
        fields.none { field ->
            field !is PaymentSchemeField.Sendable.Refreshable.Dropdown &&
            field.params.isHidden.not() &&
                when {
                    field is PaymentSchemeField.Sendable.Amount && isLastStep -> true
                    else -> field.params.isLocked.not() && isFieldValid(this, field).not()
                }
        }

    /**
     * True only for a complete scheme that still has a further step. This is what triggers
     * validateScheme.
     */
    private fun PaymentScheme.needsSecondStep() = isSchemeComplete() && isLastStep.not()

    private fun isFieldValid(scheme: PaymentScheme, field: PaymentSchemeField): Boolean = when {
        // Example: an empty, non-required one-of text field A next to another one-of field B
        // holding "123" with isCorrect is valid. It is invalid if B is also empty, and valid if A
        // is the only such field.
        field is PaymentSchemeField.Sendable.Refreshable.Text &&
            field.isOneOfRequiredFields &&
            field.params.isRequired.not() &&
            field.currentValue.isEmpty() -> otherRequiredFieldsAreEmpty(scheme, field)
        // Only reached when the one-of branch above does not apply. Non-required fields fall
        // through to params.isCorrect.
        field.params.isRequired -> requiredFieldIsValid(field)
        else -> field.params.isCorrect
    }

    // An empty optional "one of required" field is valid when there is no other such field
    // or another one is filled in correctly.
    private fun otherRequiredFieldsAreEmpty(scheme: PaymentScheme, field: PaymentSchemeField) =
        scheme.fields
            .filterIsInstance<PaymentSchemeField.Sendable.Refreshable.Text>()
            .filter { it != field && it.isOneOfRequiredFields }
            .takeIf(List<PaymentSchemeField.Sendable.Refreshable.Text>::isNotEmpty)
            ?.any { it.currentValue.isNotEmpty() && it.params.isCorrect }
            ?: true

    /**
     * Common text fields must be non-empty, within both length bounds and, when a mask is present,
     * satisfy it. Example: minLength 3 with value "12" fails. Every other field type relies on
     * params.isCorrect.
     */
    @Suppress("ComplexCondition")
    private fun requiredFieldIsValid(field: PaymentSchemeField) = when (field) {
        is PaymentSchemeField.Sendable.Refreshable.Text.Common ->
            field.isAboveMinLength &&
                field.isWithinMaxLength &&
                (field.mask?.let { field.currentValue.satisfyMask(it) } ?: true) &&
                field.currentValue.isNotEmpty()
        else -> field.params.isCorrect
    }

    /**
     * A null minLength means no lower bound. Otherwise the value length must reach it, so with
     * minLength 3 the value "abc" passes.
     */
    private val PaymentSchemeField.Sendable.Refreshable.Text.Common.isAboveMinLength: Boolean
        get() = if (minLength != null) currentValue.length >= checkNotNull(minLength) else true

    /**
     * A null maxLength means no upper bound. With maxLength 5 the value "123456" fails.
     */
    private val PaymentSchemeField.Sendable.Refreshable.Text.Common.isWithinMaxLength: Boolean
        get() = if (maxLength != null) currentValue.length <= checkNotNull(maxLength) else true
}
