/*
 * Implements the insurance navigation contract by turning each push into a navigate call on the
 * feature's NavController, with arguments packed into bundles by the matching FragmentArgs
 * classes. Back uses navigateUp on that controller, while the return to the products list goes to
 * the app-level RootNavigator instead. The controller comes through a Toothpick Lazy, so it is
 * fetched on each get rather than at injection time.
 */
package com.zalsavel.feature.credit.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.inform.InsuranceInformFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.renew.InsuranceRenewFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.result.InsuranceRenewResultFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

internal class InsuranceNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
) : InsuranceNavigator {

    override fun navigateBack() {
        navController.get().navigateUp()
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushInsuranceDetailsScreen(insuranceContractNum: String, parentProductId: String) {
        // The target id here names a navigation graph, not a single fragment, so the detail flow's
        // graph decides which screen opens with these arguments.
        navController.get().navigate(
            R.id.credit_insurance_detail_graph,
            InsuranceDetailFragmentArgs(
                contractNum = insuranceContractNum,
                parentProductId = parentProductId
            ).toBundle()
        )
    }

    override fun pushInsuranceInformScreen(insuranceContractNum: String, accNum: String) {
        navController.get().navigate(
            R.id.creditInsuranceInformFragment,
            InsuranceInformFragmentArgs(insuranceContractNum, accNum).toBundle()
        )
    }

    override fun pushRenewResultScreen(success: Boolean) {
        navController.get().navigate(
            R.id.creditInsuranceRenewResultFragment,
            InsuranceRenewResultFragmentArgs(success = success).toBundle()
        )
    }

    override fun pushRenewScreen(insuranceContractNum: String, accNum: String, withDocsChange: Boolean) {
        // The first two arguments are positional and both are Strings, so reordering the Args
        // constructor parameters would silently swap the contract and account numbers.
        navController.get().navigate(
            R.id.creditInsuranceRenewFragment,
            InsuranceRenewFragmentArgs(insuranceContractNum, accNum, withDocsChange = withDocsChange).toBundle()
        )
    }
}
