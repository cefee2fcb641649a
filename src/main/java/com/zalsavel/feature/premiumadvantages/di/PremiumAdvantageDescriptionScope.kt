/*
 * Builds the Toothpick child scope for the advantage description screen and hands it to the
 * fragment. install opens a named subscope of the injected parent and installs the activity module
 * and this feature's bindings. It then wraps the scope as a FragmentScope and registers how
 * AdvantageDescriptionViewModel is obtained before it runs the caller's block. The order matters:
 * the modules must be installed before the view model factory and binding are created, and the
 * block runs last so that anything it injects can already resolve.
 */
package com.zalsavel.feature.premiumadvantages.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.premiumadvantages.data.AdvantagesDataRepository
import com.zalsavel.feature.premiumadvantages.data.AdvantagesInMemoryStorage
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApiProvider
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesRepository
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage
import com.zalsavel.feature.premiumadvantages.domain.GetAdvantageInteractor
import com.zalsavel.feature.premiumadvantages.presentation.advantagedescription.AdvantageDescriptionFragment
import com.zalsavel.feature.premiumadvantages.presentation.advantagedescription.AdvantageDescriptionFragmentArgs
import com.zalsavel.feature.premiumadvantages.presentation.advantagedescription.AdvantageDescriptionViewModel
import com.zalsavel.feature.premiumadvantages.presentation.advantagedescription.LocalAdvantageDescriptionNavigator
import com.zalsavel.feature.premiumadvantages.presentation.advantagedescription.LocalAdvantageDescriptionNavigatorImpl
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalyticsImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PremiumAdvantageDescriptionScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Toothpick returns the existing child with this name if the parent already has one, so
     * repeated installs under the same parent share that scope.
     */
    private fun openDescriptionSubScope(): Scope {
        return parentScope.openSubScope("premium_advantage_description")
    }

    private fun createDependencyModule(): Module = module {
        bind<GetAdvantageInteractor>()
        bind<AdvantagesRepository>().toClass<AdvantagesDataRepository>()
        bind<AdvantagesStorage>().toClass<AdvantagesInMemoryStorage>()
        // Only this binding is marked as a singleton: the provider builds the API once, and the
        // scope reuses that instance.
        bind<PremiumAdvantagesApi>()
            .toProvider<PremiumAdvantagesApiProvider>()
            .providesSingleton()
        bind<PremiumAdvantagesAnalytics>().toClass<PremiumAdvantagesAnalyticsImpl>()
        bind<LocalAdvantageDescriptionNavigator>().toClass<LocalAdvantageDescriptionNavigatorImpl>()
    }

    internal fun install(
        fragment: AdvantageDescriptionFragment,
        args: AdvantageDescriptionFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openDescriptionSubScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createDependencyModule(),
            )
            .asFragmentScope(fragment)

        // The factory resolves the view model from this scope, so its constructor dependencies
        // come from the module above.
        val internalViewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(AdvantageDescriptionViewModel::class)
        }

        // ViewModelProvider, keyed on the internal fragment, returns the instance that owner
        // already stores if there is one and calls the factory only otherwise.
        scope.installViewModelBinding(AdvantageDescriptionViewModel::class, args) {
            ViewModelProvider(
                scope.getInternalFragment(),
                internalViewModelFactory,
            )[AdvantageDescriptionViewModel::class.java]
        }
        // The block receives the scope returned by closeOnDestroy rather than the bare scope.
        block(scope.closeOnDestroy())
    }
}
