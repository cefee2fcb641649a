/*
 * Binds the NotificationDeliveryTypeFeature interface to its implementation as a singleton, so the
 * constructor's sub-scope wiring runs once per scope.
 */
package com.zalsavel.feature.notification.deliverytype.di

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import com.zalsavel.feature.notification.deliverytype.NotificationDeliveryTypeFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NotificationDeliveryTypeModule : Module() {
  init {
    bind<NotificationDeliveryTypeFeature>().toClass<NotificationDeliveryTypeFeatureImpl>().singleton()
  }
}
