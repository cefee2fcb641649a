/*
 * Binds the public ProfileIntrosFeature interface to ProfileIntrosFeatureImpl in Toothpick when
 * this module is installed.
 */
package com.zalsavel.feature.profileintros.di

import com.zalsavel.feature.api.intro.ProfileIntrosFeature
import com.zalsavel.feature.profileintros.ProfileIntrosFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ProfileIntrosFeatureModule : Module() {

    init {
        bind<ProfileIntrosFeature>().toClass<ProfileIntrosFeatureImpl>()
    }
}
