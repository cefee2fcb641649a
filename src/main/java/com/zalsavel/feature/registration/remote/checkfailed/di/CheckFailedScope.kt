/*
 * Builds the dependency scope for the check-failed fragment with Toothpick. It opens a child of
 * the injected parent scope and installs the activity, navigation, fragment and analytics modules.
 * It then registers the view model factory and binding, and only after that hands the scope to the
 * caller's block. The order matters because anything the block injects has to find these bindings
 * already installed.
 */
package com.zalsavel.feature.registration.remote.checkfailed.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.fragmentModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.checkfailed.analytics.CheckFailedAnalyticsHandler
import com.zalsavel.feature.registration.remote.checkfailed.analytics.CheckFailedAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.checkfailed.presentation.CheckFailedFragment
import com.zalsavel.feature.registration.remote.checkfailed.presentation.CheckFailedFragmentArgs
import com.zalsavel.feature.registration.remote.checkfailed.presentation.CheckFailedViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import javax.inject.Inject

internal class CheckFailedScope @Inject constructor(
    private val parentScope: Scope,
) {

    fun install(fragment: CheckFailedFragment, args: CheckFailedFragmentArgs, block: Scope.() -> Unit) {
        // The fixed name identifies this child under parentScope, so every install call targets
        // the same named subscope.
        parentScope.openSubScope("check_failed")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                registrationNavigationModule(),
                fragmentModule(fragment),
                analyticsModule(),
            )
            .asFragmentScope(fragment)
            .let { fragmentScope ->
                val viewModelFactory = fragmentScope.createViewModelFactory {
                    // The factory is built before the binding below uses it.
                    getInternalViewModel(CheckFailedViewModel::class)
                }
                fragmentScope.installViewModelBinding(CheckFailedViewModel::class, args) {
                    // ViewModelProvider keeps one view model per fragment owner, so later lookups
                    // reuse the existing instance instead of creating a new one.
                    ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                        .get(CheckFailedViewModel::class.java)
                }
                // The block runs last, after every binding is in place, and receives the scope
                // returned by closeOnDestroy.
                block(fragmentScope.closeOnDestroy())
            }
    }

    /**
     * Binds the interface to its implementation so the screen can depend on
     * CheckFailedAnalyticsHandler alone.
     */
    private fun analyticsModule() = toothpick.ktp.binding.module {
        bind<CheckFailedAnalyticsHandler>().toClass<CheckFailedAnalyticsHandlerImpl>()
    }
}
