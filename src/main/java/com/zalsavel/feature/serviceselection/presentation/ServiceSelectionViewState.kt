/*
 * Holds one immutable snapshot of the service selection screen. The view model replaces it with
 * copies on every change, and the two visibility flags decide which list is open.
 */
package com.zalsavel.feature.serviceselection.presentation

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

data class ServiceSelectionViewState(
    val serviceCategories: List<ServiceCategoryUiEntity>,
    val categoryProviders: List<ServiceProvider>,
    val fetchServiceCategoriesState: LcenState<Unit>,
    val allPaymentsVisible: Boolean,
    val categoryProvidersVisible: Boolean,
    val paymentsAvailable: Boolean,
    val showProgress: Boolean
)
