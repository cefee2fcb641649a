/*
 * Supplies NotificationSelectionApi by asking ApiFactory to create that interface, passing null as
 * the second argument.
 */
package com.zalsavel.feature.smsinfo.activation.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import javax.inject.Inject
import javax.inject.Provider

internal class NotificationSelectionApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<NotificationSelectionApi> {

    override fun get(): NotificationSelectionApi {
        // The activation scope binds this provider with providesSingleton, so this runs once per
        // scope and the result is reused.
        return apiFactory.create(NotificationSelectionApi::class, null)
    }
}
