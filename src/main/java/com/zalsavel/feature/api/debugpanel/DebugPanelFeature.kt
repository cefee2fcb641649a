/*
 * Shows or hides a debug notification; neither call returns a result.
 */
package com.zalsavel.feature.api.debugpanel

interface DebugPanelFeature {
    fun showDebugNotification()
    fun hideDebugNotification()
}
