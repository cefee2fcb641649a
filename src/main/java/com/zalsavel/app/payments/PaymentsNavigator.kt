/*
 * Contract for pushing the payment scheme screen; callers must pass scannable, while the other
 * three arguments default to null.
 */
package com.zalsavel.app.payments

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface PaymentsNavigator {
    fun pushPaymentSchemeScreen(
        scannable: Boolean,
        templateId: String? = null,
        categoryId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation? = null
    )
}
