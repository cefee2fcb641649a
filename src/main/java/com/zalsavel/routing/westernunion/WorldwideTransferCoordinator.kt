/*
 * Opens the Western Union transfer graph, packing operationId and templateId, either of which may
 * be null, into the fragment's generated arguments Bundle in that order, with the NavController
 * fetched lazily through toothpick.
 */
package com.zalsavel.routing.westernunion

import androidx.navigation.NavController
import com.zalsavel.app.westernunion.WorldwideTransferNavigator
import com.zalsavel.feature.worldwidetransfer.presentation.WorldwideTransferFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class WorldwideTransferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : WorldwideTransferNavigator {

    override fun pushWorldwideTransferScreen(operationId: String?, templateId: String?) {
        navController.get().navigate(
            R.id.transfer_western_union_graph,
            WorldwideTransferFragmentArgs(operationId, templateId).toBundle()
        )
    }
}
