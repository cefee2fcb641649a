/*
 * Registers NotificationFeatureImpl with Toothpick as the single shared instance served whenever
 * NotificationFeature is requested.
 */
package com.zalsavel.feature.notifications

import com.zalsavel.feature.api.notifications.NotificationFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NotificationModule : Module() {
    init {
        bind(NotificationFeature::class)
            .toClass<NotificationFeatureImpl>()
            .singleton()
    }
}
