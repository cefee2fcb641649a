/*
 * Opens the requisites root graph and packs the id, requisites type and design into a Safe Args
 * bundle, through a NavController resolved lazily on first use.
 */
package com.zalsavel.routing.requisites

import androidx.navigation.NavController
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.feature.requisites.root.presentation.RequisitesRootFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class RequisitesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : RequisitesNavigator {

    override fun pushRequisitesRootScreen(id: String, requisitesType: RequisitesType, design: BankProductRequisitesDesign) {
        // No NavOptions are set, so every call pushes a new entry even when this screen is already
        // on top.
        navController.get().navigate(
            R.id.requisites_graph,
            RequisitesRootFragmentArgs(id, requisitesType, design).toBundle(),
        )
    }
}
