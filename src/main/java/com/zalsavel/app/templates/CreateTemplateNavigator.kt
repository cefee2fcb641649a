/*
 * Opens template creation for a provider; only providerIconUrl may be null, and no argument has a
 * default.
 */
package com.zalsavel.app.templates

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CreateTemplateNavigator {
    fun pushCreateTemplateScreen(
        providerId: String,
        providerName: String,
        providerIconUrl: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )
}
