/*
 * Toothpick module whose only binding makes any request for UserPassportFeature produce a
 * UserPassportFeatureImpl, built through its injectable constructor.
 */
package com.zalsavel.feature.userpassport.di

import com.zalsavel.feature.api.userpassport.UserPassportFeature
import com.zalsavel.feature.userpassport.UserPassportFeatureImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Создаёт зависимости для [UserPassportFeature].
 */
class UserPassportFeatureModule : Module() {
    init {
        bind<UserPassportFeature>().toClass<UserPassportFeatureImpl>()
    }
}
