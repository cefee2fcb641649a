/*
 * Supplies SendToFriendApi to injection by asking ApiFactory to build an implementation of that
 * interface.
 */
package com.zalsavel.feature.transferbyphone.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.transferbyphone.data.network.SendToFriendApi

import javax.inject.Inject
import javax.inject.Provider

internal class SendToFriendApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<SendToFriendApi> {
    /**
     * Every get call goes through apiFactory.create, passing null as the second argument.
     */
    override fun get(): SendToFriendApi =
        apiFactory.create(SendToFriendApi::class, null)
}
