/*
 * Routes to the credit product screens: insurance list, insurance detail, the main credit screen
 * and hidden products. Each method builds the generated args for its graph, converts them to a
 * Bundle and navigates through a NavController that is fetched through Lazy at call time.
 */
package com.zalsavel.routing.credit

import android.app.Activity
import androidx.navigation.NavController
import com.zalsavel.app.credit.CreditNavigator
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListFragmentArgs
import com.zalsavel.feature.credit.presentation.main.CreditFragmentArgs
import com.zalsavel.feature.privacy.products.presentation.hiddenproducts.HiddenProductsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CreditCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreditNavigator {

    /**
     * The list is scoped to the product whose id is given as parentProductId.
     */
    override fun pushInsuranceListScreen(parentProductId: String) {
        navController.get().navigate(
            R.id.credit_insurance_list_graph,
            InsuranceListFragmentArgs(
                parentProductId = parentProductId
            ).toBundle()
        )
    }

    /**
     * insuranceContractNum is stored in the args under the name contractNum.
     */
    override fun pushInsuranceDetailScreen(insuranceContractNum: String, parentProductId: String) {
        navController.get().navigate(
            R.id.credit_insurance_detail_graph,
            InsuranceDetailFragmentArgs(
                contractNum = insuranceContractNum,
                parentProductId = parentProductId
            ).toBundle()
        )
    }

    /**
     * Builds the same graph and arguments as the single-argument overload below.
     */
    override fun pushCreditScreen(activity: Activity, accountNumber: String) {
        navController.get().navigate(
            R.id.credit_graph,
            CreditFragmentArgs(accountNumber = accountNumber).toBundle()
        )
    }

    override fun pushCreditScreen(accountNumber: String) {
        navController.get().navigate(
            R.id.credit_graph,
            CreditFragmentArgs(accountNumber = accountNumber).toBundle()
        )
    }

    /**
     * HiddenProductsFragmentArgs is built without parameters, so the graph uses its default
     * argument values.
     */
    override fun pushHiddenProductsScreen() {
        navController.get().navigate(
            R.id.all_privacy_products_graph,
            HiddenProductsFragmentArgs().toBundle()
        )
    }
}
