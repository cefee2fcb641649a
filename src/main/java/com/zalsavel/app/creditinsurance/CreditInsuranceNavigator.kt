/*
 * Declares one entry point that opens credit insurance details for a contract.
 */
package com.zalsavel.app.creditinsurance

interface CreditInsuranceNavigator {
    fun pushCreditInsuranceDetailsScreen(insuranceContractNum: String, parentProductId: String)
}
