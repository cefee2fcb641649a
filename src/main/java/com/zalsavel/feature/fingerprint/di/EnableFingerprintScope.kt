/*
 * Builds the dependency scope for the enable-fingerprint screen. It opens a named child of the
 * parent Toothpick scope and installs the fragment, navigator and feature bindings, then adds the
 * activity module. It then turns the result into a fragment scope and registers a binding for
 * EnableFingerprintViewModel. Only after that does it hand the scope to the caller's block, so
 * install must run before anything injects the view model.
 */
package com.zalsavel.feature.fingerprint.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import com.zalsavel.feature.fingerprint.FingerprintFeatureImpl
import com.zalsavel.feature.fingerprint.FingerprintNavigatorImpl
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintFragment
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintFragmentArgs
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintNavigator
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintNavigatorImpl
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintViewModel
import com.zalsavel.feature.rootalert.domain.IsDeviceRootedInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnableFingerprintScope @Inject constructor(val parentScope: Scope) {

    private fun createFragmentModule(fragment: EnableFingerprintFragment) = module {
        // The fragment itself is bound so that anything needing a Fragment in this scope gets this
        // exact instance.
        bind<Fragment>().toInstance(fragment)
        // With no target, Toothpick binds the class to itself and builds it on request.
        bind<IsDeviceRootedInteractor>()
        bind<EnableFingerprintNavigator>().toClass<EnableFingerprintNavigatorImpl>()
        bind<FingerprintFeature>().toClass<FingerprintFeatureImpl>()
        bind<FingerprintNavigator>().toClass<FingerprintNavigatorImpl>()
    }

    private fun openFragmentScope(fragment: EnableFingerprintFragment) =
        parentScope.openSubScope("enable_fingerprint")
            .installModules(createFragmentModule(fragment))

    internal fun install(
        fragment: EnableFingerprintFragment,
        parameters: EnableFingerprintFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The fragment bindings and the activity module are installed before asFragmentScope, so
        // the factory below sees every binding.
        openFragmentScope(fragment)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .run {
                // The factory creates the view model through the scope, so its constructor
                // dependencies come from the bindings installed above.
                createViewModelFactory { getInternalViewModel(EnableFingerprintViewModel::class) }.also { factory ->
                    installViewModelBinding(EnableFingerprintViewModel::class, parameters) {
                        // The view model is obtained through a ViewModelProvider on the internal
                        // fragment, so that store owns and keeps the instance.
                        ViewModelProvider(getInternalFragment(), factory).get(EnableFingerprintViewModel::class.java)
                    }
                }
                // The block gets the scope returned by closeOnDestroy, and only once the view
                // model binding is already installed.
                block(closeOnDestroy())
            }
    }
}
