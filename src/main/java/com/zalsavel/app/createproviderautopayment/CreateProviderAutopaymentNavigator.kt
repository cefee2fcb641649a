/*
 * Declares the contract for opening the provider autopayment creation screen for one provider.
 */
package com.zalsavel.app.createproviderautopayment

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

/**
 * Navigator is used to push new screens.
 * */
interface CreateProviderAutopaymentNavigator {

    /**
     * Only the icon URL may be null; the provider id and name are always required.
     */
    fun pushCreateProviderAutopaymentScreen(
        providerId: String,
        providerName: String,
        providerIconUrl: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation,
    )
}
