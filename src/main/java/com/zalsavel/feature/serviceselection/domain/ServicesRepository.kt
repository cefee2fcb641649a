/*
 * Declares a data source for money operations and for one detailed operation looked up by id. It
 * also provides payment categories and a setter for payment scheme parameters that accepts null.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import io.reactivex.Single

interface ServicesRepository {

    val operations: Single<List<MoneyOperation>>

    val paymentCategories: Single<List<PaymentCategory>>

    fun setPaymentSchemeParams(params: SchemeParams?)

    fun getDetailedOperation(operationId: String): Single<DetailedMoneyOperation>
}
