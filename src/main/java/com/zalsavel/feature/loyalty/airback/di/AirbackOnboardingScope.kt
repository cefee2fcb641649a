/*
 * Builds a Toothpick child scope for the onboarding fragment and sets up a ViewModel factory so
 * the fragment's ViewModel is resolved from that scope. install opens the scope with the feature
 * bindings and an activity module, then wraps it as a FragmentScope. It registers the ViewModel
 * binding keyed by args and finally runs the caller's block. The block runs last, so every binding
 * is in place before it resolves anything.
 */
package com.zalsavel.feature.loyalty.airback.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.airback.data.AirbackOnboardingDataRepository
import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi
import com.zalsavel.feature.loyalty.airback.domain.AirbackOnboardingRepository
import com.zalsavel.feature.loyalty.airback.domain.AutoSlideTimerInteractor
import com.zalsavel.feature.loyalty.airback.domain.SetAirbackOnboardingShownInteractor
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingFragment
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingFragmentArgs
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingViewModel
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.LocalAirbackOnboardingNavigator
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.LocalAirbackOnboardingNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class AirbackOnboardingScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule(): Module =
        module(ModuleBindings)

    private fun openScope(args: AirbackOnboardingFragmentArgs): Scope =
        parentScope.openSubScope("airback_onboarding" + args.hashCode()).installModules(createModule())

    internal fun install(
        fragment: AirbackOnboardingFragment,
        args: AirbackOnboardingFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The activity module goes onto the scope returned by openScope, so it sits beside the
        // feature bindings from createModule.
        val scope = openScope(args).installModules(FragmentActivityModule(fragment.requireActivity()))
        val fragmentScope = scope.asFragmentScope(fragment)

        // The factory pulls the ViewModel out of the scope, so its constructor dependencies come
        // from ModuleBindings and the installed modules.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AirbackOnboardingViewModel::class)
        }
        // ViewModelProvider with the fragment as owner reuses an existing instance for that owner
        // and only calls the factory when none exists yet.
        fragmentScope.installViewModelBinding(AirbackOnboardingViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(AirbackOnboardingViewModel::class.java)
        }
        fragmentScope.closeOnDestroy().block()
    }

    /**
     * The interactors are bound to themselves and built through their injected constructors, while
     * the interfaces are mapped to concrete implementations.
     */
    private object ModuleBindings : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.run {
                bind<AutoSlideTimerInteractor>()
                bind<SetAirbackOnboardingShownInteractor>()
                // providesSingleton makes the provider's API instance reused within this scope
                // instead of being rebuilt on each injection.
                bind<AirbackOnboardingApi>().toProvider<AirbackOnboardingApiProvider>().providesSingleton()
                bind<AirbackOnboardingRepository>().toClass<AirbackOnboardingDataRepository>()
                bind<LocalAirbackOnboardingNavigator>().toClass<LocalAirbackOnboardingNavigatorImpl>()
            }
        }
    }
}
