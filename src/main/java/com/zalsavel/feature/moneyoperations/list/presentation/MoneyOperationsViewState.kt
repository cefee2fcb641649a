/*
 * Holds an immutable snapshot of everything the money operations screen renders, and
 * MoneyOperationsViewModel replaces it by copy on each change. Most sections pair an
 * LcenState<Unit> status with a separate list, so status and data can change independently.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.moneyoperations.list.domain.model.SearchData
import com.zalsavel.feature.moneyoperations.list.presentation.model.GroupedMoneyOperationsUiEntity
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

/**
 * No field has a default; createInitialState in the view model supplies every value. A null
 * showCategoryPayments means the provider view is closed, and a null searchResults means no search
 * is shown.
 */
data class MoneyOperationsViewState(
    val templatesState: LcenState<Unit>,
    val templates: List<Template>,
    val invoicesState: LcenState<Unit>,
    val invoices: List<Invoice>,
    val autopaymentsState: LcenState<Unit>,
    val autopayments: List<Autopayment>,
    val operationsState: LcenState<Unit>,
    val transferCategories: List<ServiceCategoryUiEntity>,
    val paymentCategories: List<ServiceCategoryUiEntity.Payment>,
    val categoryProviders: List<ServiceProvider>,
    val groupedOperations: GroupedMoneyOperationsUiEntity,
    val showOperations: Boolean,
    val showInvestmentRefill: Boolean,
    val showAllCategories: Boolean,
    val showCategoryPayments: ServiceCategoryUiEntity.Payment?,
    val searchResults: List<SearchData<Any>>?,
    val regionName: String?,
    val selectedTab: Int,
    val firstVisibleTabsContentItem: Int,
    val showModalProgress: Boolean,
    val isOtkritieDefaultBank: Boolean,
)
