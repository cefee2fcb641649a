/*
 * Builds the Toothpick child scope for the salary-card benefits fragment and then passes it to a
 * block supplied by the caller. install opens a named sub-scope of the injected parent scope and
 * installs the module's bindings. It wraps that scope as a FragmentScope tied to the fragment. It
 * then registers a view-model binding that gets the view model from a ViewModelProvider owned by
 * that fragment. The block gets the scope only after all of these steps, so anything it resolves
 * can see every binding.
 */
package com.zalsavel.feature.card.salary.benefits.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.feature.card.salary.benefits.analytics.SalaryCardBenefitsAnalyticsHandler
import com.zalsavel.feature.card.salary.benefits.analytics.SalaryCardBenefitsAnalyticsHandlerImpl
import com.zalsavel.feature.card.salary.benefits.domain.GetSalaryCardCandidatesInteractor
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsFragment
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsFragmentArgs
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsLocalNavigator
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsLocalNavigatorImpl
import com.zalsavel.feature.card.salary.benefits.presentation.SalaryCardBenefitsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class SalaryCardBenefitsScope @Inject constructor(private val parentScope: Scope) {

    private fun createModule() = module {
        bind<SalaryCardBenefitsAnalyticsHandler>().toClass<SalaryCardBenefitsAnalyticsHandlerImpl>()
        bind<SalaryCardBenefitsLocalNavigator>().toClass<SalaryCardBenefitsLocalNavigatorImpl>()
        // Bound to its own class, so Toothpick builds it through its @Inject constructor.
        bind<GetSalaryCardCandidatesInteractor>()
    }

    fun install(
        fragment: SalaryCardBenefitsFragment,
        salaryCardBenefitsFragmentArgs: SalaryCardBenefitsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = parentScope.openSubScope(FRAGMENT_SUB_SCOPE)
            .installModules(createModule())
            .asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(SalaryCardBenefitsViewModel::class)
        }

        // The provider is scoped to the fragment, so repeated lookups return the stored view model
        // while the fragment lives, and the factory is called only when none is stored yet.
        fragmentScope.installViewModelBinding(SalaryCardBenefitsViewModel::class, salaryCardBenefitsFragmentArgs) {
            ViewModelProvider(fragmentScope.internalFragment, factory).get(SalaryCardBenefitsViewModel::class.java)
        }

        block.invoke(fragmentScope.closeOnDestroy())
    }

    private companion object {
        const val FRAGMENT_SUB_SCOPE = "salary_card_benefits_scope"
    }
}
