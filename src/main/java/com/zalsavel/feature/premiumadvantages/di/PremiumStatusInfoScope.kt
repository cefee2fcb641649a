/*
 * Sets up the dependency-injection scope for the premium status description screen, in the same
 * steps as the personal manager scope. It opens a named sub-scope of the parent, installs an
 * activity module and this feature's module, and converts the result to a fragment scope. It then
 * binds the view model through ViewModelProvider and passes the scope to the caller's block. Its
 * module differs by supplying the status description interactor, analytics and its own navigator.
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
import com.zalsavel.feature.premiumadvantages.domain.GetStatusDescriptionInteractor
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.LocalStatusInfoNavigator
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.LocalStatusInfoNavigatorImpl
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.PremiumStatusDescriptionFragment
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.PremiumStatusDescriptionViewModel
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalyticsImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Differs from the personal manager sub-scope name, so the two screens open separate child scopes
 * of the parent.
 */
private const val PREMIUM_STATUS_INFO_SCOPE = "premium_status_info"

class PremiumStatusInfoScope @Inject constructor(val parentScope: Scope) {

    private fun openScope() = parentScope.openSubScope(PREMIUM_STATUS_INFO_SCOPE)

    /**
     * The API is the only binding marked providesSingleton; the repository, storage, analytics and
     * navigator are bound by class.
     */
    private fun createModule(): Module = module {
        bind(GetStatusDescriptionInteractor::class)
        bind(AdvantagesRepository::class).toClass(AdvantagesDataRepository::class)
        bind(AdvantagesStorage::class).toClass(AdvantagesInMemoryStorage::class)
        bind(PremiumAdvantagesApi::class).toProvider(PremiumAdvantagesApiProvider::class).providesSingleton()
        bind(PremiumAdvantagesAnalytics::class).toClass(PremiumAdvantagesAnalyticsImpl::class)
        bind(LocalStatusInfoNavigator::class).toClass(LocalStatusInfoNavigatorImpl::class)
    }

    /**
     * Call only while the fragment is attached; requireActivity throws IllegalStateException
     * before attachment or after detachment.
     */
    internal fun install(
        fragment: PremiumStatusDescriptionFragment,
        block: FragmentScope.() -> Unit) {
        val scope = openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            this@PremiumStatusInfoScope.createModule()
        )
            .asFragmentScope(fragment)
            .apply {
                // getInternalViewModel resolves the view model from this scope, so its
                // dependencies are drawn from the bindings above.
                val factory = createViewModelFactory {
                    getInternalViewModel(
                        PremiumStatusDescriptionViewModel::class
                    )
                }

                // ViewModelProvider keyed to the fragment returns an already stored instance when
                // there is one, so the factory builds a new view model only on the first request.
                installViewModelBinding(PremiumStatusDescriptionViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), factory).get(PremiumStatusDescriptionViewModel::class.java)
                }
            }

        // The block runs last, after both modules and the view model binding are installed.
        block.invoke(scope.closeOnDestroy())
    }
}
