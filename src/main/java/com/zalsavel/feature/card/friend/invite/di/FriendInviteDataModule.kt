/*
 * Toothpick module for the friend invite data layer: the API comes from FriendInviteApiProvider,
 * the repository maps to FriendInviteDataRepository, and the storage maps to the in-memory
 * implementation.
 */
package com.zalsavel.feature.card.friend.invite.di

import com.zalsavel.feature.card.friend.invite.data.FriendInviteApi
import com.zalsavel.feature.card.friend.invite.data.FriendInviteDataRepository
import com.zalsavel.feature.card.friend.invite.data.FriendInviteInMemoryStorage
import com.zalsavel.feature.card.friend.invite.data.FriendInviteStorage
import com.zalsavel.feature.card.friend.invite.domain.FriendInviteRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class FriendInviteDataModule : Module() {
    init {
        bind<FriendInviteApi>().toProvider<FriendInviteApiProvider>().providesSingleton()
        bind<FriendInviteRepository>().toClass<FriendInviteDataRepository>()
        // A scope singleton, so repositories built in the same scope share one in-memory storage.
        bind<FriendInviteStorage>().toClass<FriendInviteInMemoryStorage>().singleton()
    }
}
