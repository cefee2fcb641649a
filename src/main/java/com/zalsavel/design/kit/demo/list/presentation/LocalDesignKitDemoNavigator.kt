/*
 * Opens the details screen for a component chosen in the list.
 */
package com.zalsavel.design.kit.demo.list.presentation

import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo

interface LocalDesignKitDemoNavigator {
    fun pushDemoDetailsScreen(component: DesignKitComponentInfo)
}
