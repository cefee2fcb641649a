/*
 * Toothpick module binding the avatar feature's public API and navigator interfaces to their
 * internal implementations, for installation in a parent scope.
 */
package com.zalsavel.feature.avatar.di

import com.zalsavel.app.avatar.AvatarNavigator
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.avatar.AvatarFeatureImpl
import com.zalsavel.feature.avatar.AvatarNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AvatarFeatureModule : Module() {

    init {
        bind<AvatarFeature>().toClass<AvatarFeatureImpl>()
        bind<AvatarNavigator>().toClass<AvatarNavigatorImpl>()
    }
}
