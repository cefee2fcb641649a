/*
 * Builds the dependency-injection scope for the premium personal manager screen. install opens a
 * named Toothpick sub-scope of the injected parent and installs an activity module and a feature
 * module. It then turns the sub-scope into a fragment scope, registers how the view model is
 * obtained, and hands the scope to the caller's block. The view model binding resolves through the
 * modules, so they must be installed first.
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
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerFragment
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Sub-scope name; Toothpick returns the existing child when a sub-scope with this name is already
 * open under the same parent.
 */
private const val PREMIUM_PERSONAL_MANAGER_SCOPE = "premium_personal_manager"

class PremiumPersonalManagerScope @Inject constructor(val parentScope: Scope) {

    private fun openScope() = parentScope.openSubScope(PREMIUM_PERSONAL_MANAGER_SCOPE)

    /**
     * Only the API binding is marked providesSingleton, so the instance
     * PremiumAdvantagesApiProvider supplies is reused inside this sub-scope.
     */
    private fun createModule(): Module = module {
        bind(GetManagerInfoInteractor::class)
        bind(LocalPremiumPersonalManagerNavigator::class).toClass(LocalPremiumPersonalManagerNavigatorImpl::class)
        bind(AdvantagesStorage::class).toClass(AdvantagesInMemoryStorage::class)
        bind(AdvantagesRepository::class).toClass(AdvantagesDataRepository::class)
        bind(PremiumAdvantagesApi::class).toProvider(PremiumAdvantagesApiProvider::class).providesSingleton()
    }

    /**
     * Must run while the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    internal fun install(
        fragment: PremiumPersonalManagerFragment,
        block: FragmentScope.() -> Unit) {
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory builds the view model from this scope, so its constructor
                // dependencies come from the modules above.
                val factory = createViewModelFactory {
                    getInternalViewModel(PremiumPersonalManagerViewModel::class)
                }

                // Requests for the view model go through a ViewModelProvider keyed to the
                // fragment, so an instance already stored there is returned and the factory runs
                // only when none exists.
                installViewModelBinding(PremiumPersonalManagerViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), factory).get(PremiumPersonalManagerViewModel::class.java)
                }
            }
        // block receives the scope only after all bindings are in place.
        block.invoke(scope.closeOnDestroy())
    }
}
