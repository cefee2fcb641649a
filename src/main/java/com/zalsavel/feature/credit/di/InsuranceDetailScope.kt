/*
 * Builds the dependency scope for the insurance detail screen as a child of the injected parent
 * scope, named from the screen arguments. The scope holds the detail and renewal-info interactors,
 * the analytics handler, the credit and insurance navigation modules, and the fragment's activity.
 * A ViewModel binding is then installed on that scope, and the caller's block runs against the
 * scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler
import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandlerImpl
import com.zalsavel.feature.credit.domain.GetInsuranceInteractor
import com.zalsavel.feature.credit.domain.GetInsuranceRenewalInfoInteractor
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragment
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InsuranceDetailScope @Inject constructor(private val parentScope: Scope) {
    internal fun install(
        fragment: InsuranceDetailFragment,
        args: InsuranceDetailFragmentArgs,
        block: Scope.() -> Unit,
    ) {
        // The modules from openScope are installed before the activity module and before the
        // fragment-scope conversion, so the fragment scope holds all of them.
        val fragmentScope = openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        val viewModelFactory = fragmentScope
            .createViewModelFactory { getInternalViewModel(InsuranceDetailViewModel::class) }
        // The binding goes through ViewModelProvider with the fragment as owner. The factory is
        // used only when the owner's store has no InsuranceDetailViewModel yet; otherwise the
        // stored instance is returned.
        fragmentScope.installViewModelBinding(InsuranceDetailViewModel::class, args) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory,
            )[InsuranceDetailViewModel::class.java]
        }
        block(fragmentScope.closeOnDestroy())
    }

    private fun createModule() = module {
        // A bind with no toClass binds each interactor to its own class.
        bind<GetInsuranceInteractor>()
        bind<GetInsuranceRenewalInfoInteractor>()
        bind<InsuranceAnalyticsHandler>()
            .toClass<InsuranceAnalyticsHandlerImpl>()
    }

    /**
     * Toothpick's openSubScope returns the existing child when that name is already open. Two
     * installs whose args have equal hashCode values therefore share one scope and its bindings.
     */
    private fun openScope(args: InsuranceDetailFragmentArgs): Scope =
        parentScope
            .openSubScope("insurance_detail${args.hashCode()}")
            .installModules(createModule(), creditModule(), insuranceNavigationModule())
}
