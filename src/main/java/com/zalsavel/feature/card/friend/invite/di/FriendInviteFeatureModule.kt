package com.zalsavel.feature.card.friend.invite.di

import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature
import com.zalsavel.feature.card.friend.invite.FriendInviteFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * [toothpick.config.Module] binding the friend invite feature API to its implementation.
 */
internal class FriendInviteFeatureModule : Module() {

    init {
        // Unscoped binding: each injection of FriendInviteFeature builds a new
        // FriendInviteFeatureImpl.
        bind<FriendInviteFeature>().toClass<FriendInviteFeatureImpl>()
    }
}
