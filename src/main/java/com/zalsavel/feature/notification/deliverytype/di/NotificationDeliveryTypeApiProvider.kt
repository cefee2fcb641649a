/*
 * Supplies the delivery-type network API by asking ApiFactory to create it. The scope binds this
 * provider with providesSingleton, so get builds one instance per scope.
 */
package com.zalsavel.feature.notification.deliverytype.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi
import javax.inject.Inject
import javax.inject.Provider

internal class NotificationDeliveryTypeApiProvider @Inject constructor(
  private val apiFactory: ApiFactory
) : Provider<NotificationDeliveryTypeApi> {
  override fun get(): NotificationDeliveryTypeApi = apiFactory.create(NotificationDeliveryTypeApi::class, null)
}
