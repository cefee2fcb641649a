/*
 * Toothpick module binding InfoMessagesFeature to InfoMessagesFeatureImpl, so requests for the
 * feature interface receive that class.
 */
package com.zalsavel.feature.infomessages.di

import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.infomessages.InfoMessagesFeatureImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class InfoMessagesFeatureModule : Module() {
    init {
        bind<InfoMessagesFeature>().toClass<InfoMessagesFeatureImpl>()
    }
}
