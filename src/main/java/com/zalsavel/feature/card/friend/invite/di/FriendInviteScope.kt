/*
 * Builds the friend invite screen's scope as a child of the parent scope, with activity,
 * screen-level and data bindings. The view model is registered in that scope. install opens the
 * scope, creates the view model factory and binding, then runs the caller's block on the scope,
 * which is set to close when the fragment is destroyed.
 */
package com.zalsavel.feature.card.friend.invite.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.friend.invite.analytics.FriendInviteAnalyticsHandler
import com.zalsavel.feature.card.friend.invite.analytics.FriendInviteAnalyticsHandlerImpl
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteInfoInteractor
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteUrlInteractor
import com.zalsavel.feature.card.friend.invite.domain.IsCardViewedInteractor
import com.zalsavel.feature.card.friend.invite.domain.SetCardViewedInteractor
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteFragment
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteFragmentArgs
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteLocalNavigator
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteLocalNavigatorImpl
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Creates Friend Invite screen Toothpick DI scope subtree and opens it.
 */
internal class FriendInviteScope @Inject constructor(private val parentScope: Scope) {

    /**
     * The interactors are bound with no target, so Toothpick builds them through their own
     * injectable constructors. The analytics handler and the navigator map their interfaces to
     * implementations.
     */
    private fun createModule() = module {
        bind<FriendInviteAnalyticsHandler>().toClass<FriendInviteAnalyticsHandlerImpl>()
        bind<FriendInviteLocalNavigator>().toClass<FriendInviteLocalNavigatorImpl>()
        bind<GetFriendInviteInfoInteractor>()
        bind<GetFriendInviteUrlInteractor>()
        bind<IsCardViewedInteractor>()
        bind<SetCardViewedInteractor>()
    }

    fun install(
        fragment: FriendInviteFragment,
        arguments: FriendInviteFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The data module is installed here as well, so the repository and the singleton in-memory
        // storage live in this screen scope and are dropped with it.
        val fragmentScope = parentScope
            .openSubScope("friend_invite_scope")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
                FriendInviteDataModule()
            )
            .asFragmentScope(fragment)
        // The factory builds the view model through getInternalViewModel on this scope, so its
        // dependencies come from the modules installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(FriendInviteViewModel::class)
        }
        // ViewModelProvider is tied to the fragment from getInternalFragment, so it returns a
        // stored view model when one exists and calls the factory only otherwise. The binding also
        // receives the fragment arguments.
        fragmentScope.installViewModelBinding(FriendInviteViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(FriendInviteViewModel::class.java)
        }
        // The caller's block runs on the scope returned by closeOnDestroy, so anything it injects
        // comes from a scope that closes with the fragment.
        fragmentScope.closeOnDestroy().block()
    }
}
