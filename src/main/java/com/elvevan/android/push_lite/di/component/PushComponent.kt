/*
 * Declares a second, @PushScope graph that builds notification objects on top of LibComponent,
 * which it lists as a dependency. NotificationModule and HandlerModule can use only what
 * LibComponent's provision methods expose, such as Context, PushSettingsManager,
 * ImageDownloaderRepo and Configuration. Any new lib-graph dependency they need must be added
 * there as well.
 */
package com.elvevan.android.push_lite.di.component

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.NotificationModule
import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration

import dagger.Component

@PushScope
@Component(dependencies = [LibComponent::class],
    modules = [NotificationModule::class, HandlerModule::class]
)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface PushComponent {
    fun notificationGenerator(): NotificationGenerator
    fun newPushMessageNotifier(): NewPushMessageNotifier
    fun notificationDispatcher(): NotificationDispatcher
    fun notificationMapper(): NotificationMapper
    /**
     * This is re-exposed from the parent graph, so it returns the same singleton Configuration
     * that LibComponent returns.
     */
    fun configuration(): Configuration

    fun inject(worker: PushSenderWorker)
    /**
     * ConfigModule constructs PushSettingsManager in the lib graph, while this method fills its
     * injected members from this graph. Construction and member injection therefore come from
     * different components.
     */
    fun inject(service: PushSettingsManager)
    fun inject(receiver: ActionNotificationReceiver)
    fun inject(proxyDispatcher: LiteProxyDispatcher)
}
