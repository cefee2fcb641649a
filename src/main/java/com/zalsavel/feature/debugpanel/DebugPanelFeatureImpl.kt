/*
 * Implements DebugPanelFeature with no-op methods, so showing or hiding the debug notification
 * does nothing.
 */
package com.zalsavel.feature.debugpanel

import com.zalsavel.feature.api.debugpanel.DebugPanelFeature
import javax.inject.Inject

/** Заглушка. */
class DebugPanelFeatureImpl @Inject constructor() : DebugPanelFeature {

    override fun showDebugNotification() = Unit

    override fun hideDebugNotification() = Unit
}
