/*
 * Fetches a payment scheme for a service, classifies it as recognized or unknown, and for a
 * recognized scheme may run one validation request before storing its params. getServiceScheme
 * drives the chain: it sends the request, converts and maps the response, branches on
 * qrCodeRecognition and needsSecondStep, then writes the scheme params with sourceId to storage.
 * The private extensions judge field completeness and validity for that branch; validateScheme and
 * sortSingleFields handle the validation call.
 */
package com.zalsavel.feature.chooseservice.data

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeField.Sendable.Refreshable.Text
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.chooseservice.domain.ChooseServiceRepository
import com.zalsavel.feature.chooseservice.network.ChooseServiceApi
import com.zalsavel.feature.chooseservice.network.entity.request.GetServiceSchemeRequest
import com.zalsavel.feature.chooseservice.network.entity.request.RequisiteRequestEntity
import com.zalsavel.feature.chooseservice.network.entity.request.ValidateSchemeRequest
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.domain.payments.mapper.toFieldsNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParams
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.satisfyMask
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ChooseServiceDataRepository @Inject constructor(
    private val chooseServiceApi: ChooseServiceApi,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage
) : ChooseServiceRepository {
    override fun getServiceScheme(
        serviceId: Long,
        sourceId: String?,
        isFreePayment: Boolean,
        requisites: List<RequisiteDomainEntity>
    ): Single<SchemeResult> =
        chooseServiceApi.getServiceScheme(
            GetServiceSchemeRequest(
                serviceId,
                isFreePayment,
                requisites.map { RequisiteRequestEntity(it.code, it.value) }
            )
        )
            .convert()
            .map { fromLegacyDomainMapper(it) }
            .flatMap { paymentScheme ->
                if (paymentScheme.qrCodeRecognition) {
                    // A recognized scheme with no incomplete fields that is not yet on its last
                    // step is sent for validation; the result keeps the provider of the first
                    // scheme instead of the provider from the validation response.
                    if (paymentScheme.needsSecondStep()) {
                        validateScheme(paymentScheme)
                            .map { scheme ->
                                SchemeResult.Recognized(scheme.copy(provider = paymentScheme.provider))
                            }
                    } else {
                        Single.just(SchemeResult.Recognized(paymentScheme))
                    }
                } else {
                    // A scheme not flagged by qrCodeRecognition is wrapped as Unknown with no
                    // validation request.
                    Single.just(
                        SchemeResult.Unknown(
                            paymentScheme
                        )
                    )
                }
            }
            .flatMap {
                // Storage is written as a side effect for both Recognized and Unknown results, and
                // the same SchemeResult is then emitted; account params are replaced by sourceId,
                // which may be null, with both other values null.
                Completable.fromAction {
                    paymentSchemeParamsStorage.set(it.scheme.toSchemeParams().copy(
                        accountParams = SchemeParams.AccountParams(sourceId, null, null)
                    ))
                }.toSingleDefault(it)
            }

    /**
     * Example: all visible fields complete and isLastStep false gives true; any incomplete field,
     * or isLastStep true, gives false.
     */
    private fun PaymentScheme.needsSecondStep(): Boolean =
        hasIncompleteFields().not() && isLastStep.not()

    /**
     * Dropdown and hidden fields never count as incomplete. A visible Amount field on the last
     * step always counts as incomplete, whatever its value; other locked fields are skipped, and
     * unlocked ones count when isValid fails.
     */
    private fun PaymentScheme.hasIncompleteFields(): Boolean =
        fields.any { field ->
            when (field) {
                is PaymentSchemeField.Sendable.Refreshable.Dropdown -> false
                else -> {
                    // A visible field is incomplete if it's the Amount field on the last step,
                    // or if it's unlocked and not valid
                    if (field.params.isHidden.not() &&
                        ((field is PaymentSchemeField.Sendable.Amount && isLastStep) ||
                            (field.params.isLocked.not() && field.isValid(this@hasIncompleteFields).not()))
                    ) {
                        true
                    } else {
                        false
                    }
                }
            } }

    private fun PaymentSchemeField.isValid(scheme: PaymentScheme): Boolean {
        // An empty Text field that belongs to a required group but is not itself required is
        // judged by the other group members; required fields get the detailed check; all others
        // fall back to params.isCorrect.
        return when {
            this is Text &&
                    isOneOfRequiredFields &&
                    params.isRequired.not() &&
                    currentValue.isEmpty() ->
                this.areRequiredTextsFilled(scheme)
            params.isRequired -> this.isFieldCorrect()
            else -> this.params.isCorrect
        }
    }

    private fun PaymentSchemeField.isFieldCorrect(): Boolean {
        // Only Text.Common gets the length and mask checks, and a null mask passes. Example:
        // minLength 3, maxLength 10 and the value "ab" fails on minLength.
        return if (this is Text.Common) {
            isWithinMinLength() && isWithinMaxLength() && (mask?.let { currentValue.satisfyMask(it) } ?: true)
        } else {
            this.params.isCorrect
        }
    }

    private fun Text.Common.isWithinMaxLength(): Boolean {
        // A null bound means no limit; the null test short-circuits, so checkNotNull only runs
        // when the first read was non-null.
        return maxLength == null || currentValue.length <= checkNotNull(maxLength)
    }

    private fun Text.Common.isWithinMinLength(): Boolean {
        return minLength == null || currentValue.length >= checkNotNull(minLength)
    }

    private fun Text.areRequiredTextsFilled(scheme: PaymentScheme): Boolean {
        val otherRequiredTextFields =
            scheme.fields.filterIsInstance<Text>()
                .filter { it != this@areRequiredTextsFilled && it.isOneOfRequiredFields }
        // A group member with no other members counts as filled.
        if (otherRequiredTextFields.isEmpty()) {
            return true
        }

        // Example: this field is empty and another member holds "123" with isCorrect true, so the
        // result is true; it is false if every other member is empty or incorrect.
        return otherRequiredTextFields.any { it.currentValue.isNotEmpty() && it.params.isCorrect }
    }

    /**
     * All fields are sent with the flag set to true, together with isLastStep, and the response
     * goes through the same convert and mapping as the first request.
     */
    private fun validateScheme(scheme: PaymentScheme): Single<PaymentScheme> =
        chooseServiceApi.validatePaymentScheme(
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
            .sortSingleFields()

    private fun Single<PaymentScheme>.sortSingleFields(): Single<PaymentScheme> =
        this.map { result ->
            with(result) {
                // sortedBy on a Boolean puts false before true, so Amount fields move to the end;
                // the sort is stable, so all other fields keep their order.
                copy(fields = fields.sortedBy { it is PaymentSchemeField.Sendable.Amount })
            }
        }
}
