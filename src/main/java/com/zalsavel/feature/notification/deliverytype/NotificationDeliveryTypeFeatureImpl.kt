/*
 * Exposes notification delivery-method operations by pulling three collaborators out of a
 * short-lived Toothpick sub-scope and delegating to them. Fetching runs the fetch interactor with
 * scheduleIoToUi and writes its result into storage. Reading observes that storage, and setting
 * goes through the submit interactor.
 */
package com.zalsavel.feature.notification.deliverytype

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import com.zalsavel.feature.notification.deliverytype.di.NotificationDeliveryTypeScope
import com.zalsavel.feature.notification.deliverytype.domain.FetchDeliveryTypeInteractor
import com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorage
import com.zalsavel.feature.notification.deliverytype.domain.SubmitDeliveryMethodInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class NotificationDeliveryTypeFeatureImpl @Inject constructor(
  scope: NotificationDeliveryTypeScope,
  private val threadScheduler: ThreadScheduler
) : NotificationDeliveryTypeFeature {

  lateinit var fetchDeliveryTypeInteractor: FetchDeliveryTypeInteractor
  lateinit var storage: NotificationDeliveryMethodStorage
  lateinit var submitDeliveryMethodInteractor: SubmitDeliveryMethodInteractor

  /**
   * install runs the block synchronously inside the sub-scope, so all three lateinit fields are
   * set before the constructor returns and stay referenced after the sub-scope is closed.
   */
  init {
    scope.install {
      fetchDeliveryTypeInteractor = getInstance(FetchDeliveryTypeInteractor::class.java, null)
      storage = getInstance(NotificationDeliveryMethodStorage::class.java, null)
      submitDeliveryMethodInteractor = getInstance(SubmitDeliveryMethodInteractor::class.java, null)
    }
  }

  /**
   * The fetched value is not returned to the caller; it goes to storage.setDeliveryMethod, the
   * same storage that getDeliveryMethod reads from.
   */
  override fun fetchDeliveryMethod(): Completable = fetchDeliveryTypeInteractor().scheduleIoToUi(threadScheduler)
    .flatMapCompletableAction { storage.setDeliveryMethod(it) }

  override fun getDeliveryMethod(): Observable<NotificationDeliveryMethod> = storage.getDeliveryMethod().scheduleIoToUi(threadScheduler)

  /**
   * Unlike the two methods above, this Completable is returned without scheduleIoToUi.
   */
  override fun setDeliveryMethod(notificationDeliveryMethod: NotificationDeliveryMethod): Completable =
    submitDeliveryMethodInteractor(notificationDeliveryMethod)

}
