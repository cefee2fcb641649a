/*
 * Toothpick module that binds the RubblesFeature interface to RubblesFeatureImpl.
 */
package com.zalsavel.feature.rubbles

import com.zalsavel.feature.api.rubbles.RubblesFeature

import toothpick.config.Module

class RubblesFeatureModule : Module() {
    init {
        bind(RubblesFeature::class.java).to(RubblesFeatureImpl::class.java)
    }
}
