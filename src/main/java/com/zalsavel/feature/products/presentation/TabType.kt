/*
 * Four quick-action tabs, in declaration order, each paired with its title string.
 */
package com.zalsavel.feature.products.presentation

import androidx.annotation.StringRes

import com.zalsavel.feature.products.R

/**
 * titleResId must be a string resource id, which the StringRes annotation lets lint check.
 */
enum class TabType(
    @StringRes val titleResId: Int
) {
    CurrencyExchange(titleResId = R.string.quick_actions_tab_currency_exchange_title),
    Templates(titleResId = R.string.quick_actions_tab_templates_title),
    Invoices(titleResId = R.string.quick_actions_tab_invoices_title),
    Autopayments(titleResId = R.string.quick_actions_tab_autopayments_title)
}
