/*
 * Builds a Toothpick child scope for BankPointDetailsListFragment and runs the caller's setup
 * block on it. install opens a sub-scope of the injected parent scope, named after the view model
 * parameters. It installs the activity, geolocation, feature, card-reissue and local binding
 * modules, wraps the scope as a FragmentScope for the fragment and registers the view model
 * binding. It then calls closeOnDestroy and passes the scope to block.
 */
package com.zalsavel.feature.atmsandoffices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.AddRecentViewedBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetSortedByPriorityBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.domain.SelectOfficeForReissueInteractor
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigatorImpl
import com.zalsavel.feature.atmsandoffices.presentation.detailslist.BankPointDetailsListFragment
import com.zalsavel.feature.atmsandoffices.presentation.detailslist.BankPointDetailsListViewModel
import com.zalsavel.feature.cardreissue.di.CardReissueModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSenderImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesDetailsListScope @Inject constructor(
    val parentScope: Scope,
) {
    internal fun install(
        parameters: BankPointDetailsListViewModel.Parameters,
        fragment: BankPointDetailsListFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The name embeds parameters' toString, so calls whose parameters print the same reopen
        // one existing child scope by name, while differing parameters get separate scopes.
        parentScope.openSubScope("atms_and_offices_details_list_$parameters").run {
            installModules(
                FragmentActivityModule(fragment.requireActivity()),
                GeolocationModule(), AtmsAndOfficesModule(),CardReissueModule(),
                createBindingsModule()
            ).asFragmentScope(fragment).apply {
                // The factory lambda resolves the view model from this scope only when
                // ViewModelProvider has no stored instance to return.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(BankPointDetailsListViewModel::class) }
                // The registered provider goes through a ViewModelProvider on internalFragment, so
                // repeated lookups against the same store yield the stored instance instead of
                // building a new one.
                installViewModelBinding(BankPointDetailsListViewModel::class, parameters) {
                    ViewModelProvider(internalFragment, viewModelFactory).get(BankPointDetailsListViewModel::class.java)
                }
            }.closeOnDestroy().run(block)
        }
    }

    private fun createBindingsModule(): Module = module {
        bind<LocalAtmsAndOfficesNavigator>().toClass<LocalAtmsAndOfficesNavigatorImpl>()
        // Bound to its own class with no target, so Toothpick must be able to construct each
        // interactor through injection.
        bind<GetSortedByPriorityBankPointsInteractor>()
        bind<AddRecentViewedBankPointInteractor>()
        bind<SelectOfficeForReissueInteractor>()
        // Injections of CardsStorage made from this scope or its children get the in-memory
        // implementation.
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<EnrollmentAnalyticsSender>().toClass<EnrollmentAnalyticsSenderImpl>()
    }
}
