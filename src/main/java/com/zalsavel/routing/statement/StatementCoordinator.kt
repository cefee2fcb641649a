/*
 * Opens the statement graph for a bank product, forwarding its id, type and optional design
 * through generated fragment arguments.
 */
package com.zalsavel.routing.statement

import androidx.navigation.NavController
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.presentation.StatementFragmentArgs
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.routing.R
import toothpick.Lazy
import java.io.Serializable
import javax.inject.Inject

class StatementCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : StatementNavigator {
    override fun pushStatement(
        bankProductId: String,
        productDesign: Serializable?,
        productType: ProductType,
    ) {
        // The design arrives as a plain Serializable and is cast to BankProductDesign?; null
        // passes through, but any other Serializable type throws ClassCastException here, before
        // any navigation.
        val args = StatementFragmentArgs(
            bankProductId = bankProductId,
            bankProductDesign = productDesign as BankProductDesign?,
            productType = productType
        ).toBundle()

        navController.get().navigate(
            /* resId */ R.id.statement_graph,
            /* args */ args,
        )
    }
}
