/*
 * Toothpick module that binds ProductPrivacySettingsNavigator to itself so it can be injected.
 */
package com.zalsavel.feature.privacy.products

import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import toothpick.config.Module
import toothpick.ktp.binding.bind

class PrivacyProductsModule : Module() {

    init {
        bind<ProductPrivacySettingsNavigator>()
    }
}
