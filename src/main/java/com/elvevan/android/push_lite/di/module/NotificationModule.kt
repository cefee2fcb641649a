/*
 * Supplies notification objects to PushComponent: a generator, a notifier built on it, a
 * dispatcher combining settings, image downloads and a mapper, and a click consumer. None of these
 * providers is scoped, so each injection or provision call builds fresh instances. This differs
 * from the @Singleton lib-graph objects they consume.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.action.LiteNotificationClickConsumer
import com.elvevan.android.push_lite.notification.action.NotificationClickConsumer
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.LiteNotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper

import dagger.Module
import dagger.Provides

@Module
internal class NotificationModule
{

    @Provides
    fun provideNotificationGenerator(context: Context): NotificationGenerator = NotificationGenerator(context)

    @Provides
    fun provideNewPushMessageNotifier(
        context: Context,
        notificationGenerator: NotificationGenerator
    ): NewPushMessageNotifier = NewPushMessageNotifier(context, notificationGenerator)

    // PushSettingsManager and ImageDownloaderRepo come from LibComponent's provision methods, so
    // the dispatcher receives the lib singletons. Its mapper, by contrast, is created new for each
    // dispatcher.
    @Provides
    fun provideNotificationDispatcher(
        pushSettingsManager: PushSettingsManager,
        imageDownloaderRepo: ImageDownloaderRepo,
        mapper: NotificationMapper
    ): NotificationDispatcher = LiteNotificationDispatcher(
        pushSettingsManager,
        imageDownloaderRepo,
        mapper
    )

    @Provides
    fun provideMapper():NotificationMapper = NotificationMapper()

    // This binding is not among PushComponent's provision methods, so it is reachable only through
    // injection within this graph.
    @Provides
    fun provideClickConsumer(context: Context):NotificationClickConsumer = LiteNotificationClickConsumer(context)

}
