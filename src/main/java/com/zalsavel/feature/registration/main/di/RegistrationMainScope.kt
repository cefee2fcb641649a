/*
 * Builds the dependency scope for the registration main fragment. It opens a named sub-scope under
 * the injected parent, installs activity, fragment, navigation and analytics modules, then wraps
 * it as a fragment scope. It adds a view model binding and hands the resulting scope to the
 * caller's block, which is where the fragment pulls its dependencies.
 */
package com.zalsavel.feature.registration.main.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.card.presentation.RegistrationViewModel
import com.zalsavel.feature.registration.common.di.fragmentModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.main.analytics.RegistrationMainAnalyticsHandler
import com.zalsavel.feature.registration.main.analytics.RegistrationMainAnalyticsHandlerImpl
import com.zalsavel.feature.registration.main.presentation.RegistrationMainFragment
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RegistrationMainScope @Inject constructor(
    val parentScope: Scope,
) {
    internal fun install(fragment: RegistrationMainFragment, block: FragmentScope.() -> Unit) {
        // Opening the sub-scope by name ties its lifetime and lookups to this parent. All four
        // modules go in before asFragmentScope, so the bindings exist before anything is resolved.
        val scope = parentScope.openSubScope("registration_main")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                fragmentModule(fragment),
                registrationNavigationModule(),
                analyticsModule(),
            )
            .asFragmentScope(fragment)

        // This binding is for the card registration view model, not the main screen's own view
        // model.
        scope.installViewModelBinding<RegistrationViewModel>()

        // The block runs against the scope that closeOnDestroy returns, so instances obtained
        // inside it come from this configured scope.
        scope.closeOnDestroy().apply(block)
    }

    /**
     * Without this binding, requests for RegistrationMainAnalyticsHandler could not be met from
     * this scope.
     */
    private fun analyticsModule() = module {
        bind<RegistrationMainAnalyticsHandler>().toClass<RegistrationMainAnalyticsHandlerImpl>()
    }
}
