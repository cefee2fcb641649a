/*
 * Dependency-injection Provider that builds NotificationsApi through ApiFactory.create on every
 * get, with null as the second argument.
 */
package com.zalsavel.feature.notifications.common.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.notifications.common.data.NotificationsApi
import javax.inject.Inject
import javax.inject.Provider

class NotificationsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<NotificationsApi> {

    override fun get() = apiFactory.create(NotificationsApi::class, null)
}
