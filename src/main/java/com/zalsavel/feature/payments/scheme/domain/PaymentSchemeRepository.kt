/*
 * Declares the data operations behind a payment scheme flow. These cover loading a scheme by
 * provider id, refreshing and validating it, and creating a payment or repeating one. They also
 * fetch suggestions, sources, pay and service info, operation details, commission and categories.
 * Most calls return RxJava Singles, for callers such as the interactors to wrap.
 * setPaymentSchemeParams and getPaymentSchemeParams are the only synchronous pair, and both accept
 * or return a nullable SchemeParams.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.payments.PayInfo
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Source

import io.reactivex.Single

interface PaymentSchemeRepository {

    fun getPaymentScheme(providerId: String): Single<PaymentScheme>

    fun refreshScheme(paymentScheme: PaymentScheme): Single<PaymentScheme>

    fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme>

    /**
     * createPayment also takes a nullable superToken and DeviceInfo, while createPaymentRepeat
     * receives only the CreatePaymentParams.
     */
    fun createPayment(
        params: CreatePaymentParams,
        superToken: String?,
        deviceInfo: DeviceInfo
    ): Single<TransferResult>

    fun createPaymentRepeat(params: CreatePaymentParams): Single<TransferResult>

    fun getSuggestions(serviceId: String): Single<List<Suggestion>>

    /**
     * skipCache defaults to false, but paymentCategoryId has no default. Callers must always pass
     * it, even when the value is null.
     */
    fun getSourcesMappings(skipCache: Boolean = false, paymentCategoryId: String?): Single<List<Source>>

    fun getPayInfo(serviceId: String): Single<PayInfo>

    fun getServiceInfo(serviceId: String): Single<ServiceInfo>

    fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation>

    fun setPaymentSchemeParams(params: SchemeParams?)

    fun getPaymentSchemeParams(): SchemeParams?

    fun calculateCommission(
        sourceCardId: String,
        amount: Long,
        providerId: String,
        defaultCommission: Double?
    ): Single<PaymentCommission>

    fun getPaymentCategory(id: String): Single<PaymentCategory>
}
