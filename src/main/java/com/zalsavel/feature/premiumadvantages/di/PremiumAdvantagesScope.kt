/*
 * Builds the dependency scope for the premium advantages screen and hands it to the caller.
 * `install` opens a child of the injected parent scope, named after the fragment args. It loads
 * that child with activity bindings and the feature bindings, then wraps it as a fragment scope.
 * It then registers how the screen's ViewModel is obtained and runs the caller's block on that
 * scope.
 */
package com.zalsavel.feature.premiumadvantages.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.premiumadvantages.data.AdvantagesDataRepository
import com.zalsavel.feature.premiumadvantages.data.AdvantagesInMemoryStorage
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApiProvider
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesRepository
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage
import com.zalsavel.feature.premiumadvantages.domain.GetAdvantagesInteractor
import com.zalsavel.feature.premiumadvantages.domain.GetAirBackCountInteractor
import com.zalsavel.feature.premiumadvantages.domain.ShouldShowAirbackOnboardingInteractor
import com.zalsavel.feature.premiumadvantages.presentation.main.LocalPremiumAdvantagesNavigator
import com.zalsavel.feature.premiumadvantages.presentation.main.LocalPremiumAdvantagesNavigatorImpl
import com.zalsavel.feature.premiumadvantages.presentation.main.PremiumAdvantagesFragment
import com.zalsavel.feature.premiumadvantages.presentation.main.PremiumAdvantagesFragmentArgs
import com.zalsavel.feature.premiumadvantages.presentation.main.PremiumAdvantagesViewModel
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalyticsImpl
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * `parentScope` is the Toothpick scope the feature scopes hang under, and it is supplied by
 * injection.
 */
internal class PremiumAdvantagesScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun openArgsSubScope(args: PremiumAdvantagesFragmentArgs): Scope {
        // Args with the same hashCode give the same name. For example, a hash of 42 gives
        // "premium_advantages_42".
        val scopeName = "premium_advantages_${args.hashCode()}"
        // Toothpick's `openSubScope` returns an already open child with this name if there is one.
        // So equal args reuse one scope and its singletons.
        val scope = parentScope.openSubScope(scopeName)
        return scope
    }

    /**
     * A new module is built on each call, so every opened scope gets its own binding set.
     * Interactors bound with no target resolve to their own class.
     */
    private fun createBindingModule() = module {
        bind<GetAdvantagesInteractor>()
        bind<ShouldShowAirbackOnboardingInteractor>()
        bind<GetAirBackCountInteractor>()
        bind<AdvantagesRepository>().toClass<AdvantagesDataRepository>()
        bind<AdvantagesStorage>().toClass<AdvantagesInMemoryStorage>()
        bind<PremiumAdvantagesAnalytics>().toClass<PremiumAdvantagesAnalyticsImpl>()
        // `providesSingleton` makes the provider run once per scope, and every consumer in the
        // scope shares the resulting API instance.
        bind<PremiumAdvantagesApi>().toProvider<PremiumAdvantagesApiProvider>().providesSingleton()
        bind<LocalPremiumAdvantagesNavigator>().toClass<LocalPremiumAdvantagesNavigatorImpl>()
    }

    internal fun install(
        fragment: PremiumAdvantagesFragment,
        args: PremiumAdvantagesFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // Modules are installed on the raw subscope before it is wrapped, so the activity and
        // feature bindings can be resolved once the ViewModel is built.
        val fragmentScope = openArgsSubScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule()
            )
            .asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            // The ViewModel is resolved from `fragmentScope`, so its constructor dependencies come
            // from the bindings installed above.
            getInternalViewModel(PremiumAdvantagesViewModel::class)
        }
        fragmentScope.installViewModelBinding(PremiumAdvantagesViewModel::class, args) {
            // `ViewModelProvider.get` returns the ViewModel already held by the fragment's store,
            // or creates one through `factory`, so it survives configuration changes.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(PremiumAdvantagesViewModel::class.java)
        }
        // The caller's block runs last, when bindings and the ViewModel lookup are already in
        // place, with the scope from `closeOnDestroy` as its receiver.
        fragmentScope.closeOnDestroy().block()
    }
}
