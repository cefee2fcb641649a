/*
 * Builds the Toothpick dependency scope for the send-bonus fragment. createModule wires the
 * navigator, interactors, repository and API into a named child of the parent scope, alongside
 * activity and OTP handler modules. install then creates the view model factory before the binding
 * that uses it, obtains the ViewModel through Android's ViewModelProvider, and hands the scope to
 * the caller's block.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.FamilyBonusExchangeDataRepository
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.api.BonusExchangeApi
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.BonusShareIntreractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.FamilyBonusExchangeRepository
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetCurrentMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.LocalMyFamilySendBonusNavigator
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.LocalMyFamilySendBonusNavigatorImpl
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusFragment
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusFragmentArgs
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the sub-scope opened under the parent scope for this screen.
 */
private const val SCOPE_NAME = "my_family_send_bonus"

class MyFamilySendBonusScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule(): Module {
        return module {
            // Interfaces are bound to their implementations, so dependents inject only the
            // navigator and repository interfaces.
            bind<LocalMyFamilySendBonusNavigator>()
                .toClass<LocalMyFamilySendBonusNavigatorImpl>()
            // Binding a class with no target lets Toothpick build that class itself when it is
            // injected.
            bind<GetCurrentMemberInteractor>()
            bind<GetDestinationMemberInteractor>()
            bind<SetDestinationMemberInteractor>()
            bind<BonusShareIntreractor>()
            bind<FamilyBonusExchangeRepository>()
                .toClass<FamilyBonusExchangeDataRepository>()
            // The API is created through BonusExchangeApiProvider, and providesSingleton keeps one
            // instance for this scope.
            bind<BonusExchangeApi>()
                .toProvider(BonusExchangeApiProvider::class)
                .providesSingleton()
        }
    }

    fun install(
        fragment: MyFamilySendBonusFragment,
        arguments: MyFamilySendBonusFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // must run after attachment.
        val fragmentActivity = fragment.requireActivity()

        val scope = parentScope.openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragmentActivity),
                createModule(),
                OtpHandlerModule(),
            ).asFragmentScope(fragment)

        // The factory is built before the binding below because the binding's lambda hands it to
        // ViewModelProvider.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel<MyFamilySendBonusViewModel>()
        }

        scope.installViewModelBinding<MyFamilySendBonusViewModel>(
            arguments
        ) {
            // ViewModelProvider keeps the view model in the store owner's ViewModelStore, so a
            // repeated lookup on the same store returns the existing instance rather than a new
            // one.
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
                .get(MyFamilySendBonusViewModel::class.java)
        }

        // The caller's block runs with the scope returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }
}
