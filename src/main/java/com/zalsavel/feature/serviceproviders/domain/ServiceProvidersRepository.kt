/*
 * Declares the data operations the service-provider interactors depend on. These are reading
 * detailed and listed money operations, loading payment providers with an optional region filter,
 * and storing scheme parameters.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.domain.model.payments.PaymentProvider

import io.reactivex.Single

interface ServiceProvidersRepository {

    fun getDetailedOperation(operationId: String): Single<DetailedMoneyOperation>

    fun getOperations(categoryId: String): Single<List<MoneyOperation>>

    fun getPaymentProviders(serviceType: String, filterRegion: Boolean): Single<List<PaymentProvider>>

    fun setPaymentSchemeParams(params: SchemeParams?)

}
