/*
 * Toothpick module that makes requests for RtmFeature resolve to RtmFeatureImpl.
 */
package com.zalsavel.feature.rtm.di

import com.zalsavel.feature.api.rtm.RtmFeature
import com.zalsavel.feature.rtm.RtmFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RtmFeatureModule : Module() {
    init {
        bind<RtmFeature>().toClass<RtmFeatureImpl>()
    }
}
