/*
 * Declares the navigation actions the insurance screens can request, keyed by a contract number
 * plus either a parent product id or an account number.
 */
package com.zalsavel.feature.credit.presentation

interface InsuranceNavigator {

    fun navigateBack()

    fun popToProductsScreen()

    fun pushInsuranceDetailsScreen(insuranceContractNum: String, parentProductId: String)

    fun pushInsuranceInformScreen(insuranceContractNum: String, accNum: String)

    fun pushRenewResultScreen(success: Boolean)

    fun pushRenewScreen(insuranceContractNum: String, accNum: String, withDocsChange: Boolean)
}
