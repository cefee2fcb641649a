/*
 * Holds the quick-actions panel data: a loading state and a list for each section (templates,
 * invoices, autopayments, currency exchanges), the available tabs and the selected one, and the
 * first visible content position.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.templates.Template

data class QuickActionsState(
    val templatesState: LcenState<Unit>,
    val templates: List<Template>,
    val invoicesState: LcenState<Unit>,
    val invoices: List<Invoice>,
    val newInvoicesCount: Int,
    val autopaymentsState: LcenState<Unit>,
    val autopayments: List<Autopayment>,
    val exchangeState: LcenState<Unit>,
    val exchanges: List<CurrencyExchangeOrder>,
    val tabsState: LcenState<Unit>,
    val tabs: Set<TabType>,
    val selectedTab: TabType,
    val firstVisibleTabsContentItem: Int
) {
    /**
     * True when at least one of the four section states is content; tabsState and the lists
     * themselves are not checked, so an empty list in content state still counts.
     */
    val isVisible: Boolean
        get() {
            return listOf(
                templatesState,
                invoicesState,
                autopaymentsState,
                exchangeState
            ).any { it.isContent }
        }
}
