/*
 * Supplies NotificationSelectionApi to dependency injection by calling ApiFactory.create on every
 * get, with null as the second argument.
 */
package com.zalsavel.feature.notifications.common.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import javax.inject.Inject
import javax.inject.Provider

class NotificationSelectionApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<NotificationSelectionApi> {

    override fun get() = apiFactory.create(NotificationSelectionApi::class, null)
}
