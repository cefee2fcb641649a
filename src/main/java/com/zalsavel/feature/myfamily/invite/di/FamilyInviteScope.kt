/*
 * Builds the Toothpick injection scope for the family invite screen. install opens a named child
 * of the parent scope and installs the activity module, this feature's bindings and the OTP
 * handler module. It then binds the fragment's view model. The scope is wrapped with
 * closeOnDestroy before the callback gets it, which ties what it resolves to the fragment's life.
 */
package com.zalsavel.feature.myfamily.invite.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.myfamily.invite.data.FamilyInviteDataRepository
import com.zalsavel.feature.myfamily.invite.data.network.FamilyInviteApi
import com.zalsavel.feature.myfamily.invite.domain.CheckInviteAvailabilityInteractor
import com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository
import com.zalsavel.feature.myfamily.invite.domain.GetSelectedContactInteractor
import com.zalsavel.feature.myfamily.invite.domain.SendInviteInteractor
import com.zalsavel.feature.myfamily.invite.domain.SetNeedUpdateMyFamilyInteractor
import com.zalsavel.feature.myfamily.invite.domain.SetNonMemberInviteLinkInteractor
import com.zalsavel.feature.myfamily.invite.presentation.FamilyInviteFragment
import com.zalsavel.feature.myfamily.invite.presentation.FamilyInviteViewModel
import com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator
import com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigatorImpl

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class FamilyInviteScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Call this before the fragment resolves anything, because the bindings exist only once
     * onScopeReady runs.
     */
    fun install(fragment: FamilyInviteFragment, onScopeReady: (FragmentScope) -> Unit) {
        val fragmentScope = parentScope
            .openSubScope(ScopeName)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
                OtpHandlerModule()
            )
            .asFragmentScope(fragment)

        // The factory builds the view model from the scope, so its constructor dependencies come
        // from the modules installed above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(FamilyInviteViewModel::class)
        }
        // Going through ViewModelProvider means that injecting FamilyInviteViewModel returns the
        // instance kept for the fragment, not a new one on each request.
        fragmentScope.installViewModelBinding(FamilyInviteViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(FamilyInviteViewModel::class.java)
        }

        onScopeReady(fragmentScope.closeOnDestroy())
    }

    /**
     * Interfaces map to their implementations, and a bare bind registers a concrete class that the
     * scope builds by injection.
     */
    private fun createModule(): Module = module {
        bind<LocalInviteNavigator>().toClass<LocalInviteNavigatorImpl>()

        bind<GetSelectedContactInteractor>()

        bind<CheckInviteAvailabilityInteractor>()
        bind<SendInviteInteractor>()
        bind<SetNonMemberInviteLinkInteractor>()
        bind<SetNeedUpdateMyFamilyInteractor>()

        bind<ContactsRepository>().toClass<ContactsDataRepository>()

        bind<FamilyInviteRepository>().toClass<FamilyInviteDataRepository>()

        // The provider builds the API once, and that instance is shared by everything in this
        // scope.
        bind<FamilyInviteApi>().toProvider<FamilyInviteApiProvider>().providesSingleton()
    }
}
