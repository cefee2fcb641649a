/*
 * Opens the design-kit component details screen by navigating to its destination, passing the
 * chosen component in the generated fragment-args bundle.
 */
package com.zalsavel.design.kit.demo.list.presentation

import androidx.navigation.NavController
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import com.zalsavel.design.kit.demo.details.presentation.DesignKitDemoDetailsFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is injected lazily and resolved on navigation, so it need not exist when this
 * navigator is built.
 */
internal class LocalDesignKitDemoNavigatorImpl @Inject constructor(
        private val navController: Lazy<NavController>
) : LocalDesignKitDemoNavigator {

    override fun pushDemoDetailsScreen(component: DesignKitComponentInfo) {
        val args = DesignKitDemoDetailsFragmentArgs(component)
        navController.get().navigate(R.id.designKitDemoDetailsFragment, args.toBundle())
    }
}
