/*
 * Builds a Toothpick child scope for the bank selection screen under the injected parent scope,
 * installs the activity, interactor, repository, analytics and navigator bindings, and turns it
 * into a fragment scope. It then registers how BankSelectionViewModel is created and looked up.
 * The caller's block runs last, on the scope returned by closeOnDestroy, after every binding above
 * is in place.
 */
package com.zalsavel.feature.bankselection.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsHandler
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsSender
import com.zalsavel.feature.bankselection.data.BanksDataRepository
import com.zalsavel.feature.bankselection.domain.BanksRepository
import com.zalsavel.feature.bankselection.domain.FetchBanksInteractor
import com.zalsavel.feature.bankselection.domain.GetClientBanksInteractor
import com.zalsavel.feature.bankselection.domain.SetSelectedBankInteractor
import com.zalsavel.feature.bankselection.presentation.BankSelectionFragment
import com.zalsavel.feature.bankselection.presentation.BankSelectionFragmentArgs
import com.zalsavel.feature.bankselection.presentation.BankSelectionViewModel
import com.zalsavel.feature.bankselection.presentation.LocalBankSelectionNavigator
import com.zalsavel.feature.bankselection.presentation.LocalBankSelectionNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick's openSubScope returns the already open child when one exists under this name, so
 * repeated installs under the same parent share it.
 */
private const val BANK_SELECTION_SCOPE = "bank_selection"

class BankSelectionScope @Inject constructor(val parentScope: Scope) {

    internal fun install(
        fragment: BankSelectionFragment,
        args: BankSelectionFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached to an activity, so install must
        // be called after attachment.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                interactorModule(),
                navigatorModule(),
            )
            .asFragmentScope(fragment)

        // The view model is created through the scope and bound to the fragment's store
        val factory = scope.createViewModelFactory {
            getInternalViewModel(BankSelectionViewModel::class)
        }
        // The lookup goes through ViewModelProvider with the fragment as owner, so the factory
        // builds the view model only when the fragment's ViewModelStore does not already hold one;
        // later lookups return the stored instance.
        scope.installViewModelBinding(BankSelectionViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(BankSelectionViewModel::class.java)
        }

        block(scope.closeOnDestroy())
    }

    /**
     * A bare bind<X>() binds the class to itself, so Toothpick creates those interactors through
     * their own injectable constructors, while the interfaces are mapped to their concrete
     * classes.
     */
    private fun interactorModule() = module {
        bind<FetchBanksInteractor>()
        bind<SetSelectedBankInteractor>()
        bind<GetClientBanksInteractor>()
        bind<BanksRepository>().toClass<BanksDataRepository>()
        bind<BankSelectionAnalyticsHandler>().toClass<BankSelectionAnalyticsSender>()
    }

    private fun navigatorModule() = module {
        bind<LocalBankSelectionNavigator>().toClass<LocalBankSelectionNavigatorImpl>()
    }

    private fun openScope() = parentScope
        .openSubScope(BANK_SELECTION_SCOPE)
}
