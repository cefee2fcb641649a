/*
 * Declares the data operations for creating a provider autopayment: loading and validating the
 * payment scheme, payment sources, commission calculation, checking a repeat schedule and the
 * final creation call. Results come back as RxJava Single or Completable, so no work happens until
 * subscription.
 */
package com.zalsavel.feature.createproviderautopayment.data

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.feature.createproviderautopayment.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.createproviderautopayment.domain.model.CommissionCalculationParams
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Completable
import io.reactivex.Single

interface CreateProviderAutopaymentRepository {

    fun getPaymentScheme(providerId: String): Single<PaymentScheme>

    fun getSourcesMappings(paymentCategoryId: String?): Single<List<Source>>

    fun calculateCommission(params: CommissionCalculationParams): Single<PaymentCommission>

    fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme>

    fun checkProviderAutopayment(regularAutopaymentSettings: RegularAutopaymentSettings): Completable

    /**
     * otpToken may be null when creation needs no one-time-password confirmation.
     */
    fun createProviderAutopayment(request: CreateProviderAutopaymentRequest, otpToken: String?): Completable
}
