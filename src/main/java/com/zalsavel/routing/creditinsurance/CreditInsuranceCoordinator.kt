/*
 * Opens the credit insurance detail screen for a contract. The graph id comes from the credit
 * feature's R class rather than the routing module's.
 */
package com.zalsavel.routing.creditinsurance

import androidx.navigation.NavController
import com.zalsavel.app.creditinsurance.CreditInsuranceNavigator
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class CreditInsuranceCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreditInsuranceNavigator {

    /**
     * The contract number is passed as contractNum alongside the parent product id, matching the
     * detail push in CreditCoordinator.
     */
    override fun pushCreditInsuranceDetailsScreen(insuranceContractNum: String, parentProductId: String) {
        navController.get().navigate(
            R.id.credit_insurance_detail_graph,
            InsuranceDetailFragmentArgs(
                contractNum = insuranceContractNum,
                parentProductId = parentProductId
            ).toBundle()
        )
    }
}
