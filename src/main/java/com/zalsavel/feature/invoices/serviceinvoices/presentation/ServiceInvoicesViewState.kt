/*
 * Immutable snapshot of the service-invoices screen: a payload-free loading state, an optional
 * invoice list with its update dates, display texts, and a modal progress flag.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity

/**
 * The invoice list and dates are nullable, so null stays distinct from an empty list or a blank
 * date.
 */
data class ServiceInvoicesViewState(
    val invoicesState: LcenState<Unit>,
    val invoices: List<InvoiceUiEntity>?,
    val updateDate: String?,
    val nonPaidUpdateDate: String?,
    val paidUpdateDate: String?,
    val groupTitle: String,
    val errorTitle: String,
    val stubTitle: String,
    val stubText: String,
    val showModalProgress: Boolean,
)
