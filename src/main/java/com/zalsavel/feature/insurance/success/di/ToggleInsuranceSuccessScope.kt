/*
 * Builds the dependency scope for the insurance toggle success screen. It opens a child of the
 * injected parent scope, keyed by the navigation arguments, and installs the activity module and
 * the local navigator binding. It then binds the screen's view model so that it is created through
 * ViewModelProvider and kept in the fragment's store. install is the only entry point, and it must
 * run before the fragment asks for its view model.
 */
package com.zalsavel.feature.insurance.success.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.insurance.success.presentation.LocalToggleInsuranceSuccessNavigator
import com.zalsavel.feature.insurance.success.presentation.LocalToggleInsuranceSuccessNavigatorImpl
import com.zalsavel.feature.insurance.success.presentation.ToggleInsuranceSuccessFragment
import com.zalsavel.feature.insurance.success.presentation.ToggleInsuranceSuccessFragmentArgs
import com.zalsavel.feature.insurance.success.presentation.ToggleInsuranceSuccessViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ToggleInsuranceSuccessScope @Inject constructor(val parentScope: Scope) {

    private fun createNavigatorModule() = module {
        bind<LocalToggleInsuranceSuccessNavigator>().toClass<LocalToggleInsuranceSuccessNavigatorImpl>()
    }

    private fun openSubScope(navArgs: ToggleInsuranceSuccessFragmentArgs): Scope {
        // The name includes the data-class hashCode of the args, so equal argument sets map to the
        // same name and Toothpick returns the child scope already open under it.
        return parentScope.openSubScope("change_insurance_status_success${navArgs.hashCode()}")
    }

    internal fun install(
        fragment: ToggleInsuranceSuccessFragment,
        navigationArguments: ToggleInsuranceSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openSubScope(navigationArguments)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createNavigatorModule()
            )
            .asFragmentScope(fragment = fragment)
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(ToggleInsuranceSuccessViewModel::class)
        }
        scope.installViewModelBinding(ToggleInsuranceSuccessViewModel::class, navigationArguments) {
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
                .get(ToggleInsuranceSuccessViewModel::class.java)
        }
        // The block runs last so that lookups inside it can find both installed bindings.
        block(scope.closeOnDestroy())
    }
}
