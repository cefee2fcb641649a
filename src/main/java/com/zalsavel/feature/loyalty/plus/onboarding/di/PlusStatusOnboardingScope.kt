/*
 * Builds the dependency scope for the Plus status onboarding fragment: a child of the injected
 * parent scope receives bindings for the navigator, interactor, repository and API, then the
 * fragment's activity module, and becomes a fragment scope. The onboarding ViewModel is bound so
 * that it comes from ViewModelProvider with the fragment as owner, using a factory that resolves
 * it from that scope, and install hands the finished scope to its block.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusDataRepository
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository
import com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi
import com.zalsavel.feature.loyalty.plus.intro.di.PlusStatusApiProvider
import com.zalsavel.feature.loyalty.plus.onboarding.domain.SetPlusStatusOnboardingShownInteractor
import com.zalsavel.feature.loyalty.plus.onboarding.presentation.PlusStatusOnboardingFragment
import com.zalsavel.feature.loyalty.plus.onboarding.presentation.PlusStatusOnboardingNavigator
import com.zalsavel.feature.loyalty.plus.onboarding.presentation.PlusStatusOnboardingViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PlusStatusOnboardingScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope = parentScope
        .openSubScope("plus_status_onboarding")
        .installModules(createModule())

    /**
     * Classes bound to themselves are built through their injectable constructors, and the API
     * provider's result is kept as a single instance for this scope.
     */
    private fun createModule(): Module = module {
        bind<PlusStatusOnboardingNavigator>()
        bind<SetPlusStatusOnboardingShownInteractor>()
        bind<PlusStatusRepository>().toClass<PlusStatusDataRepository>()
        bind<PlusStatusApi>().toProvider<PlusStatusApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: PlusStatusOnboardingFragment,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(PlusStatusOnboardingViewModel::class)
        }
        // ViewModelProvider returns the ViewModel already stored for the fragment if there is one,
        // so the factory runs only on first creation.
        fragmentScope.installViewModelBinding(PlusStatusOnboardingViewModel::class, null) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory
            ).get(PlusStatusOnboardingViewModel::class.java)
        }
        // The block receives the scope only after every binding above has been installed.
        block(fragmentScope.closeOnDestroy())
    }
}
