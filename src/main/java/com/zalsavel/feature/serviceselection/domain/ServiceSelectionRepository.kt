/*
 * Declares the data source for service selection: payment categories and the providers of each
 * category as Singles, plus a way to clear the current selection.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import io.reactivex.Single

interface ServiceSelectionRepository {

    val paymentCategories: Single<List<PaymentCategory>>

    fun resetSelection(): Unit


    fun getCategoryProviders(isForAutopayment: Boolean, categoryId: String): Single<List<ServiceProvider>>
}
