/*
 * One snapshot of the search screen; the view model replaces it with a copy on every change.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.servicesearch.domain.SearchData

data class PaymentServicesSearchViewState(
    val fetchResultState: LcenState<Unit>,
    val results: List<SearchData<Any>>,
    val category: PaymentCategory?,
    val requireSearchPhrase: Boolean,
)
