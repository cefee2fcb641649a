/*
 * Builds the dependency scope for the root alert screen by opening a "root_alert" sub-scope of the
 * injected parent scope. That sub-scope holds the analytics and storage bindings. install then
 * adds the host activity module and the navigator binding, and wraps the result as a fragment
 * scope. It also registers the view model, then hands the finished scope to the caller's block.
 * All of this happens inside install, which needs an attached fragment because it calls
 * requireActivity.
 */
package com.zalsavel.feature.rootalert.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.rootalert.data.RootAlertDataStorage
import com.zalsavel.feature.rootalert.domain.RootAlertAnalytics
import com.zalsavel.feature.rootalert.domain.RootAlertAnalyticsImpl
import com.zalsavel.feature.rootalert.domain.RootAlertStorage
import com.zalsavel.feature.rootalert.presentation.RootAlertFragment
import com.zalsavel.feature.rootalert.presentation.RootAlertNavigator
import com.zalsavel.feature.rootalert.presentation.RootAlertNavigatorImpl
import com.zalsavel.feature.rootalert.presentation.RootAlertViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class RootAlertScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Domain bindings go in first, so the fragment-level modules installed on top can depend on
     * analytics and storage.
     */
    private fun openScope(): Scope {
        return parentScope
            .openSubScope("root_alert")
            .installModules(domainModule())
    }

    private fun domainModule(): Module {
        return module {
            bind<RootAlertAnalytics>().toClass<RootAlertAnalyticsImpl>()
            bind<RootAlertStorage>().toClass<RootAlertDataStorage>()
        }
    }

    /**
     * The navigator module is kept apart from the domain module and installed only in install,
     * next to the activity module built from the fragment.
     */
    private fun navigatorModule(): Module {
        return module {
            bind<RootAlertNavigator>().toClass<RootAlertNavigatorImpl>()
        }
    }

    fun install(fragment: RootAlertFragment, block: FragmentScope.() -> Unit) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule()
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from the fragment scope, so its constructor
        // dependencies come from every module installed above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(RootAlertViewModel::class)
        }
        // The view model is resolved through the host fragment's ViewModelProvider
        fragmentScope.installViewModelBinding(RootAlertViewModel::class, null) {
            // Going through ViewModelProvider lets the fragment's store return an existing
            // instance after recreation and call the factory only when none is stored yet.
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory).get(RootAlertViewModel::class.java)
        }
        // The block runs last, so any injection it does sees all the bindings; it receives the
        // scope returned by closeOnDestroy.
        block(fragmentScope.closeOnDestroy())
    }

    companion object
}
