/*
 * Opens the operation details graph with a Safe Args bundle that holds the operation and product
 * ids, an optional product id for changing category, and two flags. The NavController is resolved
 * lazily on first use.
 */
package com.zalsavel.routing.productoperationdetails

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.feature.productdoperationdetails.presentation.ProductOperationDetailsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ProductOperationDetailsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : ProductOperationDetailsNavigator {

    override fun push(
        operationId: String,
        productId: String,
        changeCategoryRootSingleProductId: String?,
        canChangeCategory: Boolean,
        showSuccessSnackbar: Boolean,
    ) {
        navController.get().navigate(
            R.id.product_operation_details_graph,
            ProductOperationDetailsFragmentArgs(
                operationId,
                productId,
                changeCategoryRootSingleProductId,
                canChangeCategory,
                showSuccessSnackbar,
            ).toBundle(),
            navOptions {
                // If the destination is already on top of the back stack, it is reused rather than
                // stacked again.
                launchSingleTop = true
            },
        )
    }
}
