/*
 * Builds the Toothpick scope for the additional-card order-success screen. install opens a named
 * child of the injected parent scope and installs an activity module and a navigator binding. It
 * then wraps that scope as a fragment scope and registers a view model binding that obtains
 * AdditionalCardOrderSuccessViewModel through ViewModelProvider, using a factory built from the
 * same scope. Last, it marks the scope to close when the fragment is destroyed and runs the
 * caller's block on it.
 */
package com.zalsavel.feature.additionalcard.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigator
import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigatorImpl
import com.zalsavel.feature.additionalcard.presentation.success.AdditionalCardOrderSuccessFragment
import com.zalsavel.feature.additionalcard.presentation.success.AdditionalCardOrderSuccessFragmentArgs
import com.zalsavel.feature.additionalcard.presentation.success.AdditionalCardOrderSuccessViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class AdditionalCardOrderSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(
        fragment: AdditionalCardOrderSuccessFragment,
        arguments: AdditionalCardOrderSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {

        // Opens scope.
        val scope = openOrderSuccessScope()

        // Installs modules.
        val fragmentScope = scope.installModules(
            *listOf(
                FragmentActivityModule(fragment.requireActivity())

            ).plus(createNavigatorModule())
                .toTypedArray()
        ).asFragmentScope(fragment)

        // The factory is built before the binding below because the binding's lambda captures it
        // and hands it to ViewModelProvider.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AdditionalCardOrderSuccessViewModel::class)
        }

        // Installs Arguments
        fragmentScope.installViewModelBinding(AdditionalCardOrderSuccessViewModel::class, arguments) {
            // ViewModelProvider keyed on the fragment returns the existing view model when the
            // fragment's store already holds one, so the factory only runs the first time; the
            // navigation arguments therefore reach a single instance across configuration changes.
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                factory
            ).get(AdditionalCardOrderSuccessViewModel::class.java)
        }

        // Proceeds as defined in the block
        fragmentScope.closeOnDestroy().block()

    }

    /**
     * Toothpick's openSubScope returns the existing child when a scope with this name is already
     * open under the parent, so repeated installs share one subscope until it is closed.
     */
    private fun openOrderSuccessScope(): Scope {
        return parentScope.openSubScope(AdditionalCardOrderSuccessScopeName)
    }

    private fun createNavigatorModule() = module {
        // Any request for LocalAdditionalCardNavigator inside this scope is met by constructing
        // LocalAdditionalCardNavigatorImpl through injection.
        bind<LocalAdditionalCardNavigator>().toClass<LocalAdditionalCardNavigatorImpl>()
    }
}
