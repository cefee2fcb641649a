/*
 * Builds a Toothpick child scope for a single BankPointDetailsFragment and runs the caller's setup
 * block on it. install opens a sub-scope of the injected parent, keyed by the view model
 * parameters, and installs activity, geolocation, feature, card-reissue and local binding modules.
 * It then turns the scope into a FragmentScope, adds the BankPointDetailsViewModel binding, calls
 * closeOnDestroy and passes the scope to block.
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
import com.zalsavel.feature.atmsandoffices.domain.GetBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.SelectOfficeForReissueInteractor
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigatorImpl
import com.zalsavel.feature.atmsandoffices.presentation.details.BankPointDetailsFragment
import com.zalsavel.feature.atmsandoffices.presentation.details.BankPointDetailsViewModel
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

class AtmsAndOfficesDetailsScope @Inject constructor(
    val parentScope: Scope
) {
    internal fun install(
        fragment: BankPointDetailsFragment,
        parameters: BankPointDetailsViewModel.Parameters,
        block: FragmentScope.() -> Unit
    ) {
        // Because the name includes parameters' toString, equal-printing parameters reuse the
        // existing child scope, and different ones open their own.
        parentScope.openSubScope("atms_and_offices_details_$parameters").run {
            installModules(
                FragmentActivityModule(fragment.requireActivity()),
                GeolocationModule(), AtmsAndOfficesModule(),CardReissueModule(),
                createBindingsModule()
            ).asFragmentScope(fragment).apply {
                // The factory is consulted only when the fragment's ViewModelStore holds no
                // BankPointDetailsViewModel yet, and it pulls the instance from this scope.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(BankPointDetailsViewModel::class) }
                // Lookups through this binding go via ViewModelProvider on internalFragment, so
                // they return the instance kept in that store.
                installViewModelBinding(BankPointDetailsViewModel::class, parameters) {
                    ViewModelProvider(internalFragment, viewModelFactory).get(BankPointDetailsViewModel::class.java)
                }
            }.closeOnDestroy().run(block)
        }
    }

    private fun createBindingsModule(): Module = module {
        bind<LocalAtmsAndOfficesNavigator>().toClass<LocalAtmsAndOfficesNavigatorImpl>()
        // Here the single-point interactor GetBankPointInteractor is bound in place of the
        // sorted-list interactor, with no target class, so it must be constructible by injection.
        bind<GetBankPointInteractor>()
        bind<AddRecentViewedBankPointInteractor>()
        bind<SelectOfficeForReissueInteractor>()
        // CardsStorage requests resolved in this scope or below receive CardsInMemoryStorage.
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<EnrollmentAnalyticsSender>().toClass<EnrollmentAnalyticsSenderImpl>()
    }
}
