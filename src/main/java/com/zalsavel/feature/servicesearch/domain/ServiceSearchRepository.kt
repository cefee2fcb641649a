/*
 * Declares the data source for the service search: a title search that can be filtered by
 * category, and storage of optional payment scheme params.
 */
package com.zalsavel.feature.servicesearch.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import io.reactivex.Single

interface ServiceSearchRepository {

    fun searchByTitle(
        isAutopaymentSearch: Boolean,
        query: String,
        categoryId: String? = null
    ): Single<List<ServiceSearchResult>>

    /**
     * Null is accepted, so callers can pass no params.
     */
    fun setPaymentSchemeParams(params: SchemeParams?)
}
