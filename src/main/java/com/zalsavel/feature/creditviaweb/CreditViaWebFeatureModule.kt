/*
 * Toothpick module binding the public CreditViaWebFeature interface to CreditViaWebFeatureImpl,
 * whose scope comes from constructor injection.
 */
package com.zalsavel.feature.creditviaweb

import com.zalsavel.feature.api.creditviaweb.CreditViaWebFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class CreditViaWebFeatureModule : Module() {
    init {
        bind<CreditViaWebFeature>().toClass<CreditViaWebFeatureImpl>()
    }
}
