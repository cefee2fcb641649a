/*
 * Prepares the result screen's injection graph in a fixed order: services and bindings first, then
 * the view model factory and its binding, and only then the callback that gives the scope to the
 * fragment. All of this runs synchronously inside install, and the fragment has to be attached,
 * since its context and activity are both required.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.di

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultFragment
import com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultFragmentArgs
import com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultViewModel
import com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator
import com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Builds the dependency scope for InviteResultFragment as a child of parentScope, the same way
 * FamilyInviteScope does: the local navigator, the clipboard and the view model with its arguments.
 */
class InviteResultScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(
        fragment: InviteResultFragment,
        arguments: InviteResultFragmentArgs,
        onScopeReady: (FragmentScope) -> Unit
    ) {
        // requireContext throws if the fragment is not attached; the clipboard is looked up once
        // here and shared through the scope as a plain instance.
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val fragmentScope = parentScope
            .openSubScope("family_invite_result")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                module {
                    bind<LocalInviteNavigator>().toClass<LocalInviteNavigatorImpl>()
                    bind<ClipboardManager>().toInstance(clipboard)
                }
            )
            .asFragmentScope(fragment)
        // The factory resolves the view model from the scope, so its constructor dependencies come
        // from the bindings installed above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(InviteResultViewModel::class)
        }
        // ViewModelProvider calls the factory only when the fragment has no stored view model yet,
        // so a retained instance is reused instead of being rebuilt.
        fragmentScope.installViewModelBinding(InviteResultViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(InviteResultViewModel::class.java)
        }
        // Runs last, after all bindings exist; the callback receives the scope returned by
        // closeOnDestroy.
        onScopeReady(fragmentScope.closeOnDestroy())
    }
}
