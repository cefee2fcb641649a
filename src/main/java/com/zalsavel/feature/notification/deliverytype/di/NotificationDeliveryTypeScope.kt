/*
 * Builds a named Toothpick sub-scope under the injected parent scope that holds the API, storage
 * and fetch interactor bindings. Within install, a caller resolves instances from that sub-scope,
 * and the sub-scope is closed afterwards.
 */
package com.zalsavel.feature.notification.deliverytype.di

import com.zalsavel.feature.notification.deliverytype.domain.FetchDeliveryTypeInteractor
import com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorage
import com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorageImpl
import com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class NotificationDeliveryTypeScope @Inject constructor(private val parentScope: Scope) {

  private fun createModule(): Module = module {
    bind<NotificationDeliveryTypeApi>().toProvider(NotificationDeliveryTypeApiProvider::class).providesSingleton()
    bind<NotificationDeliveryMethodStorage>().toClass(NotificationDeliveryMethodStorageImpl::class).singleton()
    // With no target given, Toothpick binds the interactor class to itself.
    bind<FetchDeliveryTypeInteractor>()
  }

  /**
   * Each call creates a fresh module, and every getInstance call inside block must finish before
   * close runs.
   */
  fun install(block: Scope.() -> Unit) {
    parentScope.openSubScope("notification_delivery_type")
      .installModules(createModule())
      .apply(block)
      .close()
  }
}
