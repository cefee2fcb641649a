/*
 * Exposes the friend invite feature by delegating every call to a repository that is built on
 * first use. The first read of repository opens a child scope of the parent scope, installs the
 * data module, takes the repository instance and then closes that scope.
 */
package com.zalsavel.feature.card.friend.invite

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature
import com.zalsavel.feature.card.friend.invite.di.FriendInviteDataModule
import com.zalsavel.feature.card.friend.invite.di.FriendInviteFeatureScope
import com.zalsavel.feature.card.friend.invite.domain.FriendInviteRepository
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close

import io.reactivex.Single

import javax.inject.Inject

internal class FriendInviteFeatureImpl @Inject constructor(scope: FriendInviteFeatureScope) : FriendInviteFeature {

    private val repositoryLazy: Lazy<FriendInviteRepository> = androidLazy {
        scope.parentScope.openSubScope("friend_invite_feature").run {
            installModules(FriendInviteDataModule())
            // The scope is closed as soon as the instance is taken, and the lazy value keeps that
            // one reference, so later calls never reopen the scope.
            getInstance(FriendInviteRepository::class.java).also { close() }
        }
    }

    private val repository: FriendInviteRepository
        get() = repositoryLazy.value

    override fun fetchFriendInviteInfo(): Single<FriendInviteInfo> = repository.getFriendInviteInfo()

    override fun isCardViewed(cardCode: String) = repository.isCardViewed(cardCode)

    override fun requestFriendInviteUrl(): Single<String> = repository.getFriendInviteUrl()

    override fun setViewedCard(cardCode: String) = repository.setCardAsViewed(cardCode)
}
