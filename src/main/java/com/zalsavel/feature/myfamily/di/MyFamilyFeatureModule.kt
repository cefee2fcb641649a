package com.zalsavel.feature.myfamily.di

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import com.zalsavel.feature.myfamily.MyFamilyFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Module for the myfamily feature of the application.
 *
 * This module binds the feature API that could be used in the other features of the
 * application.
 */
class MyFamilyFeatureModule : Module() {
    init {
        // Unscoped binding: each injection gets a new MyFamilyFeatureImpl.
        bind<MyFamilyFeature>().toClass<MyFamilyFeatureImpl>()
    }
}
