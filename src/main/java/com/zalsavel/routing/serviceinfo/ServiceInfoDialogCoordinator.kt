package com.zalsavel.routing.serviceinfo

import androidx.navigation.NavController
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.serviceinfo.presentation.ServiceInfoBottomSheetFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Service Info bottom sheet dialog via Navigation Graph.
 */
class ServiceInfoDialogCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ServiceInfoNavigator {

    /**
     * Navigate to Service Info bottom sheet dialog.
     */
    override fun pushServiceInfoScreen(serviceInfo: ServiceInfo) {
        // ServiceInfo goes into a Bundle through the generated args, so it must stay a type a
        // Bundle can hold.
        navController.get().navigate(
            R.id.bottom_sheet_service_info_graph,
            ServiceInfoBottomSheetFragmentArgs(serviceInfo).toBundle()
        )
    }
}
