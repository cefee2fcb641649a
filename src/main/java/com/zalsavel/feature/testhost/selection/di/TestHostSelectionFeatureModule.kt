/*
 * Binds the feature interface to its implementation, so the interface can be injected.
 */
package com.zalsavel.feature.testhost.selection.di

import com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class TestHostSelectionFeatureModule : Module() {
    init {
        bind<TestHostSelectionFeature>()
            .toClass<TestHostSelectionFeatureImpl>()
    }
}
