/*
 * Immutable snapshot of the all-invoices screen, replaced through copy. Null invoices and
 * updateDate mean nothing has arrived yet.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.common.model.InvoiceUiGroup

internal data class AllInvoicesViewState(
    val invoicesState: LcenState<Unit>,
    val updateDate: String?,
    val invoices: List<InvoiceUiGroup>?,
    val showModalProgress: Boolean
)
