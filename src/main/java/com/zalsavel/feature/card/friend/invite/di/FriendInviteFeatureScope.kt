/*
 * Wraps a parent Toothpick scope so callers get lazily resolved instances from a short-lived child
 * scope that holds the friend invite data bindings.
 */
package com.zalsavel.feature.card.friend.invite.di

import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.extension.getInstance

internal class FriendInviteFeatureScope @Inject constructor(@JvmField val parentScope: Scope) {

    // Lazily opens the feature sub-scope, resolves the instance and closes the scope again.
    internal inline fun <reified T : Any> openAndGetLazyInstance(): Lazy<T> = androidLazy {
        val scope = parentScope
            .openSubScope("friend_invite_feature")
            .installModules(FriendInviteDataModule())
        // The instance is resolved before the scope is closed, and the sub-scope exists only while
        // it resolves.
        scope.getInstance<T>().also { scope.close() }
    }
}
