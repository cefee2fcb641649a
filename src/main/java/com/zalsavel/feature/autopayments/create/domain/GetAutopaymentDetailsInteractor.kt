/*
 * Loads what is needed to set up an autopayment for one money operation and reports it as a stream
 * of LcenState values. The detailed operation and the payment sources are fetched together into
 * AutopaymentDetails, with regular settings present only when the operation allows regular
 * automation. A feature flag plus the operation's automation types then decide whether autopayment
 * fields are fetched to add threshold or debt settings and amount limits. Details with no
 * autopayment type left end in an error.
 */
package com.zalsavel.feature.autopayments.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.autopayment.create.domain.entity.AutopaymentFieldsDomainEntity
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.feature.autopayments.create.domain.entity.AutopaymentDetails
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Matched exactly, case included; the field with this code supplies min and max amount and is kept
 * out of the settings fields.
 */
const val AMOUNT_FIELD_CODE = "amount"

/**
 * Also matched exactly, so a field whose code differs only in case stays among the settings
 * fields.
 */
const val NAME_FIELD_CODE = "Name"

class GetAutopaymentDetailsInteractor @Inject constructor(
    private val createAutopaymentRepository: CreateAutopaymentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Single.zip fails if either repository call fails; the zipped details start with limits,
     * threshold and debt all null, and flatMap fills them in afterwards.
     */
    private fun loadDetails(moneyOperationId: String): Single<AutopaymentDetails> = Single
        .zip(
            createAutopaymentRepository.getDetailedOperation(id = moneyOperationId),
            createAutopaymentRepository.getSources(),
            BiFunction { detailedOperation: DetailedMoneyOperation, sources ->
                val regularSettings = AutopaymentSettings.Regular(settings = null)
                    .takeIf {
                        // Regular settings are a marker with null settings, set only when REGULAR
                        // is among the operation's automation types; otherwise regularSettings
                        // stays null.
                        MoneyOperation
                            .AutomationType
                            .REGULAR in detailedOperation.availableActions.automationTypes
                    }

                AutopaymentDetails(
                    operation = detailedOperation,
                    sources = sources,
                    regularSettings = regularSettings,
                    minAmount = null,
                    maxAmount = null,
                    thresholdSettings = null,
                    debtSettings = null
                )
            }
        )
        .flatMap { details ->
            applyEnabledSettings(
                moneyOperationId = moneyOperationId,
                details = details
            )
        }

    private fun applyEnabledSettings(
        moneyOperationId: String,
        details: AutopaymentDetails
    ): Single<AutopaymentDetails> {
        // The flag and the operation's automation types must both allow a type; either one missing
        // disables it.
        val isThresholdEnabled = Features.createAutopaymentFeature.flipperPointIsEnabled() &&
            MoneyOperation.AutomationType.THRESHOLD in details.operation.availableActions.automationTypes
        val isDebtEnabled = Features.createDebtAutopaymentFeature.flipperPointIsEnabled() &&
            MoneyOperation.AutomationType.DEBT in details.operation.availableActions.automationTypes
        // At most one extra request is made: with threshold and debt both enabled the first branch
        // wins, so only threshold settings load and debtSettings stays null.
        return when {
            isThresholdEnabled -> loadThresholdDetails(
                details = details,
                moneyOperationId = moneyOperationId
            )

            isDebtEnabled -> loadDebtDetails(
                details = details,
                moneyOperationId = moneyOperationId
            )

            else -> Single.just(details)
        }
    }

    private fun loadDebtDetails(
        details: AutopaymentDetails,
        moneyOperationId: String
    ): Single<AutopaymentDetails> = createAutopaymentRepository
        .getAutopaymentFields(id = moneyOperationId)
        .map { fieldsResponse ->
            details.withDebtSettings(fieldsResponse)
        }

    private fun AutopaymentDetails.withDebtSettings(
        fieldsResponse: AutopaymentFieldsDomainEntity
    ): AutopaymentDetails {
        val fields = fieldsResponse.fields.filterIsInstance<PaymentSchemeField.Sendable>()
        val settingsFields = fields.filterNot {
            it.params.code == NAME_FIELD_CODE || it.params.code == AMOUNT_FIELD_CODE
        }
        // Searched in all fields, not only Sendable ones; if the amount-coded field is not a
        // Sendable.Amount the cast gives null, so minAmount and maxAmount become null.
        val amountField = fieldsResponse
            .fields
            .firstOrNull { field -> field.params.code == AMOUNT_FIELD_CODE }
            as? PaymentSchemeField.Sendable.Amount

        // The copy keeps operation, sources and regular settings from loadDetails and replaces the
        // null limits.
        return this.copy(
            debtSettings = AutopaymentSettings.Debt(
                fields = settingsFields,
                hint = fieldsResponse.hint
            ),
            minAmount = amountField?.minValue,
            maxAmount = amountField?.maxValue
        )
    }

    private fun loadThresholdDetails(
        details: AutopaymentDetails,
        moneyOperationId: String
    ): Single<AutopaymentDetails> = createAutopaymentRepository
        .getAutopaymentFields(id = moneyOperationId)
        .map { fieldsResponse ->
            details.withThresholdSettings(fieldsResponse)
        }

    /**
     * Same field split as withDebtSettings, but the result goes into thresholdSettings.
     */
    private fun AutopaymentDetails.withThresholdSettings(
        fieldsResponse: AutopaymentFieldsDomainEntity
    ): AutopaymentDetails {
        val fields = fieldsResponse.fields.filterIsInstance<PaymentSchemeField.Sendable>()
        val settingsFields = fields.filterNot {
            it.params.code == NAME_FIELD_CODE || it.params.code == AMOUNT_FIELD_CODE
        }
        val amountField = fieldsResponse
            .fields
            .firstOrNull { field -> field.params.code == AMOUNT_FIELD_CODE }
            as? PaymentSchemeField.Sendable.Amount

        return this.copy(
            thresholdSettings = AutopaymentSettings.Threshold(
                fields = settingsFields,
                hint = fieldsResponse.hint
            ),
            minAmount = amountField?.minValue,
            maxAmount = amountField?.maxValue
        )
    }

    private fun validateDetails(
        details: AutopaymentDetails
    ): Single<AutopaymentDetails> = when {
        // Example: an operation offering only DEBT with the debt flag off leaves all three
        // settings null, so the stream fails instead of delivering empty details.
        details.regularSettings != null
            || details.thresholdSettings != null
            || details.debtSettings != null -> Single.just(details)

        else -> Single.error { allTypesDisabledError() }
    }

    private fun allTypesDisabledError(): Throwable = UnsupportedOperationException(
        "All autopayment types are disabled"
    )

    /**
     * Validation runs after applyEnabledSettings, so threshold or debt settings loaded there count
     * toward passing it.
     */
    operator fun invoke(
        moneyOperationId: String
    ): Observable<LcenState<AutopaymentDetails>> = loadDetails(moneyOperationId = moneyOperationId)
        .flatMap { details ->
            validateDetails(details = details)
        }
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
