/*
 * Immutable snapshot of the search screen, replaced by copy on every update, so that the derived
 * LiveData can skip values that compare equal.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.servicesearch.domain.SearchData

internal data class AllServicesSearchViewState(
    val fetchResultState: LcenState<Unit>,
    val results: List<SearchData<ServiceProvider>>,
    val transferServices: List<ServiceProvider>,
    val category: PaymentCategory?,
    val requireSearchPhrase: Boolean,
)
