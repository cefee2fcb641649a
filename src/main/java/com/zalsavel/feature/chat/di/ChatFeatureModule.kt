/*
 * Exposes ChatFeature as ChatFeatureImpl, with one shared instance per scope that installs this
 * module.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.api.chat.ChatFeature
import com.zalsavel.feature.chat.ChatFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChatFeatureModule : Module() {

    init {
        bind(ChatFeature::class).toClass(ChatFeatureImpl::class).singleton()
    }
}
