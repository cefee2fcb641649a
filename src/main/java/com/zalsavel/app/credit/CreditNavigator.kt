/*
 * Declares entry points to the credit, insurance detail, insurance list and hidden products
 * screens.
 */
package com.zalsavel.app.credit

import android.app.Activity

interface CreditNavigator {

    /**
     * The two overloads differ only in whether the caller supplies the Activity.
     */
    fun pushCreditScreen(activity: Activity, accountNumber: String)

    fun pushCreditScreen(accountNumber: String)

    fun pushInsuranceDetailScreen(insuranceContractNum: String, parentProductId: String)

    fun pushInsuranceListScreen(parentProductId: String)

    fun pushHiddenProductsScreen()
}
