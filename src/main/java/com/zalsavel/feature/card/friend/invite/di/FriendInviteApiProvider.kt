/*
 * Builds the friend invite network API by asking the injected ApiFactory to create
 * FriendInviteApi, passing null as its second argument.
 */
package com.zalsavel.feature.card.friend.invite.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.friend.invite.data.FriendInviteApi
import javax.inject.Inject
import javax.inject.Provider

internal class FriendInviteApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<FriendInviteApi> {
    override fun get(): FriendInviteApi = apiFactory.create(FriendInviteApi::class, null)
}
