/*
 * Builds a child Toothpick scope for the investment consultation screen and binds the navigator,
 * interactor, repository and API there so the screen's view model can be injected. install opens a
 * named sub-scope of the injected parent scope and adds the activity module and the feature
 * bindings. It then wraps the sub-scope as a fragment scope and registers the view model with the
 * navigation args. Finally it ties the scope's closing to the fragment's destruction before
 * running the caller's block on it.
 */
package com.zalsavel.feature.investment.consultation.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.consultation.LocalInvestmentConsultationNavigator
import com.zalsavel.feature.investment.consultation.LocalInvestmentConsultationNavigatorImpl
import com.zalsavel.feature.investment.consultation.data.InvestmentConsultationApi
import com.zalsavel.feature.investment.consultation.data.network.InvestmentConsultationDataRepository
import com.zalsavel.feature.investment.consultation.domain.InvestmentConsultationInteractor
import com.zalsavel.feature.investment.consultation.domain.repository.InvestmentConsultationRepository
import com.zalsavel.feature.investment.consultation.presentation.InvestmentConsultationFragment
import com.zalsavel.feature.investment.consultation.presentation.InvestmentConsultationFragmentArgs
import com.zalsavel.feature.investment.consultation.presentation.InvestmentConsultationViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val INVESTMENT_CONSULTATION_SCOPE = "INVESTMENT_CONSULTATION_SCOPE"

class InvestmentConsultationScope @Inject constructor(val parentScope: Scope) {
    private fun createBindingModule() = module {
        bind<LocalInvestmentConsultationNavigator>().toClass<LocalInvestmentConsultationNavigatorImpl>()
        // Bound to its own class without singleton, so each injection creates a new interactor.
        bind<InvestmentConsultationInteractor>()
        // The repository and the API are cached once per sub-scope, so all consumers within one
        // screen share the same instances.
        bind<InvestmentConsultationRepository>().toClass<InvestmentConsultationDataRepository>().singleton()
        bind<InvestmentConsultationApi>().toProvider<InvestmentConsultationApiProvider>().providesSingleton()
    }

    internal fun install(fragment: InvestmentConsultationFragment, args: InvestmentConsultationFragmentArgs, block: FragmentScope.() -> Unit) {
        val fragmentScope = parentScope.openSubScope(INVESTMENT_CONSULTATION_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule(),
            )
            .asFragmentScope(fragment)

        // The view model is registered only after the modules are installed, since its
        // dependencies resolve from them.
        fragmentScope.installViewModelBinding<InvestmentConsultationViewModel>(args)
        fragmentScope.closeOnDestroy().block()
    }
}
