/*
 * Toothpick module binding the fingerprint feature and navigator interfaces to their internal
 * implementations for whichever scope installs it.
 */
package com.zalsavel.feature.fingerprint

import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FingerprintModule : Module() {

    init {
        bind<FingerprintFeature>().toClass<FingerprintFeatureImpl>()
        bind<FingerprintNavigator>().toClass<FingerprintNavigatorImpl>()
    }
}
