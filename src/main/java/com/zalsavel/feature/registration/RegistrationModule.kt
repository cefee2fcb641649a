/*
 * A Toothpick module that binds RegistrationFeature to RegistrationFeatureImpl, so injecting the
 * interface yields that class.
 */
package com.zalsavel.feature.registration

import com.zalsavel.feature.api.registration.RegistrationFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RegistrationModule : Module() {
    init {
        bind<RegistrationFeature>().toClass<RegistrationFeatureImpl>()
    }
}
