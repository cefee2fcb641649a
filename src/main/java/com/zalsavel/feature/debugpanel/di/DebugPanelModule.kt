/*
 * Toothpick module that binds DebugPanelFeature to DebugPanelFeatureImpl, so injecting the
 * interface yields that class.
 */
package com.zalsavel.feature.debugpanel.di

import com.zalsavel.feature.api.debugpanel.DebugPanelFeature
import com.zalsavel.feature.debugpanel.DebugPanelFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class DebugPanelModule : Module() {
    init {
        bind<DebugPanelFeature>().toClass<DebugPanelFeatureImpl>()
    }
}
