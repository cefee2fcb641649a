/*
 * Builds the dependency scope for the personal manager map screen, in the same way as the
 * advantages screen. `install` opens a child of the injected parent scope named from the args. It
 * adds the activity module and a smaller binding set for manager info, navigation, storage,
 * repository and API. It then registers the map ViewModel lookup and runs the caller's block.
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
import com.zalsavel.feature.premiumadvantages.domain.GetManagerInfoInteractor
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigator
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigatorImpl
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map.PremiumPersonalManagerMapFragment
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map.PremiumPersonalManagerMapFragmentArgs
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map.PremiumPersonalManagerMapViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class PremiumPersonalManagerMapScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun openArgsSubScope(args: PremiumPersonalManagerMapFragmentArgs): Scope {
        // No separator comes before the hash, so a hash of 42 yields
        // "premium_personal_manager_map42". Args with equal hashCode share one subscope.
        val scopeName = "premium_personal_manager_map${args.hashCode()}"
        val scope = parentScope.openSubScope(scopeName)
        return scope
    }

    /**
     * A fresh module is created on every install. `GetManagerInfoInteractor` binds to its own
     * class.
     */
    private fun createBindingModule() = module {
        bind<GetManagerInfoInteractor>()
        bind<LocalPremiumPersonalManagerNavigator>().toClass<LocalPremiumPersonalManagerNavigatorImpl>()
        // Storage and repository use the same implementation classes as the advantages screen.
        // Each scope builds its own instances, though, unless a parent scope already provides
        // them.
        bind<AdvantagesStorage>().toClass<AdvantagesInMemoryStorage>()
        bind<AdvantagesRepository>().toClass<AdvantagesDataRepository>()
        // Within this subscope the API provider is invoked once, and its result is reused.
        bind<PremiumAdvantagesApi>().toProvider<PremiumAdvantagesApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: PremiumPersonalManagerMapFragment,
        args: PremiumPersonalManagerMapFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // Bindings are installed before wrapping as a fragment scope, so every later lookup
        // through `fragmentScope` sees them.
        val fragmentScope = openArgsSubScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule()
            )
            .asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            // The map ViewModel's dependencies are resolved from this fragment scope.
            getInternalViewModel(PremiumPersonalManagerMapViewModel::class)
        }
        fragmentScope.installViewModelBinding(PremiumPersonalManagerMapViewModel::class, args) {
            // The fragment is the ViewModel store owner, so repeated lookups within its lifetime
            // return the same instance instead of calling `factory` again.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(PremiumPersonalManagerMapViewModel::class.java)
        }
        // The caller's block is invoked only after the ViewModel binding is registered.
        fragmentScope.closeOnDestroy().block()
    }
}
