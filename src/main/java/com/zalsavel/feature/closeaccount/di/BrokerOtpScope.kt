/*
 * Builds the dependency scope for the close-account OTP screen. A named child of the parent scope
 * gets the OTP repository, the API provider, the interactors and the local navigator. install then
 * adds the activity module, turns the result into the fragment's scope, registers the view model
 * binding with the fragment args, and hands that scope to the caller's block. install reads the
 * fragment's activity, so the fragment must already be attached when it is called.
 */
package com.zalsavel.feature.closeaccount.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closeaccount.domain.otp.CloseAccountOtpTimerInteractor
import com.zalsavel.feature.closeaccount.domain.otp.ResendCloseAccountOtpInteractor
import com.zalsavel.feature.closeaccount.domain.otp.ValidateCloseAccountOtpInteractor
import com.zalsavel.feature.closeaccount.presentation.otp.CloseAccountOtpFragment
import com.zalsavel.feature.closeaccount.presentation.otp.CloseAccountOtpFragmentArgs
import com.zalsavel.feature.closeaccount.presentation.otp.CloseAccountOtpViewModel
import com.zalsavel.feature.closeaccount.presentation.otp.LocalCloseAccountOtpNavigator
import com.zalsavel.feature.closeaccount.presentation.otp.LocalCloseAccountOtpNavigatorImpl
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.domain.otp.repository.OtpRepository

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BrokerOtpScope @Inject constructor(val parentScope: Scope) {
    /**
     * The child scope can still reach the parent's bindings, while the OTP bindings added here
     * stay local to it.
     */
    private fun openOtpScope() = parentScope.openSubScope("account_close_otp_scope").installModules(createOtpModule())

    private fun createOtpModule() = module {
        bind<OtpRepository>().toClass<OtpDataRepository>()
        bind<BaseOtpApi>().toProvider<OtpApiProvider>()

        // These are bound without a target, so each interactor is built from its own injectable
        // constructor.
        bind<CloseAccountOtpTimerInteractor>()
        bind<ResendCloseAccountOtpInteractor>()
        bind<ValidateCloseAccountOtpInteractor>()
        bind<LocalCloseAccountOtpNavigator>().toClass<LocalCloseAccountOtpNavigatorImpl>()
    }

    internal fun install(
        fragment: CloseAccountOtpFragment,
        args: CloseAccountOtpFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openOtpScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory builds the view model from this scope's bindings, and the binding below
        // fetches it through a ViewModelProvider on the fragment, so repeated lookups share the
        // one instance that the fragment owns.
        val ownerFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CloseAccountOtpViewModel::class)
        }
        fragmentScope.installViewModelBinding(CloseAccountOtpViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), ownerFactory)[CloseAccountOtpViewModel::class.java]
        }
        // The block runs against the scope returned by closeOnDestroy, after all modules and the
        // view model binding are in place.
        block(fragmentScope.closeOnDestroy())
    }
}
