/*
 * Declares the data-side contract for creating a payment template or a scheduled provider
 * autopayment, built on RxJava. Lookups and calculations return a Single carrying a value, while
 * the check and the two create calls return a Completable that only signals success or an error.
 */
package com.zalsavel.feature.templates.create.data

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.feature.templates.create.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.templates.create.data.network.request.CreateTemplateRequest
import com.zalsavel.feature.templates.create.domain.model.CheckProviderAutopaymentParams
import com.zalsavel.feature.templates.create.domain.model.CommissionCalculationParams
import com.zalsavel.legacy.domain.model.transfers.sources.Source

import io.reactivex.Completable
import io.reactivex.Single

interface CreateTemplateRepository {

    /**
     * The category id may be null, so callers can ask for source mappings without naming a
     * category.
     */
    fun getSourcesMappings(paymentCategoryId: String?): Single<List<Source>>

    fun getPaymentScheme(providerId: String): Single<PaymentScheme>

    /**
     * Takes a filled-in scheme and yields a scheme back rather than a boolean, so the result can
     * carry what validation returned.
     */
    fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme>

    fun calculateCommission(params: CommissionCalculationParams): Single<PaymentCommission>

    fun checkProviderAutopayment(params: CheckProviderAutopaymentParams): Completable

    fun createTemplate(request: CreateTemplateRequest): Completable

    /**
     * The one-time-password token is optional, letting the same call serve requests that need
     * confirmation and ones that do not.
     */
    fun createProviderAutopayment(
        request: CreateProviderAutopaymentRequest,
        otpToken: String?
    ): Completable
}
