/*
 * Builds the dependency-injection scope for the UK personal data screen: a child of the injected
 * parent scope, named by SCOPE_UK_PERSONAL_DATA, that holds the repository, storage and interactor
 * bindings from createModule. install is the only entry point. It opens that scope, adds the
 * activity, UK account and fund account modules, turns it into a fragment scope and registers how
 * UkPersonalDataViewModel is obtained. The configured scope is then handed to the caller's block
 * after passing through closeOnDestroy.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor
import com.zalsavel.feature.investment.openaccount.fund.di.FundAccountModule
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundConfirmAccountDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundConfirmAccountRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorageInMemory
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor
import com.zalsavel.feature.investment.openaccount.uk.data.repository.StrategyConfirmAccountDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.StrategyConfirmAccountRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkEmailDataSuggestionRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkAccountConfirmInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkNameInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataViewModel
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope; Toothpick's openSubScope returns the existing child with this name
 * under the same parent instead of creating a second one.
 */
private const val SCOPE_UK_PERSONAL_DATA = "uk_personal_data_scope"

/**
 * Every scope built here hangs under parentScope, so any type not bound in these modules is looked
 * up in the parent and its ancestors.
 */
class UkPersonalDataScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Opens or reuses the named child and installs createModule's bindings into it; install then
     * adds further modules on top of the returned scope.
     */
    private fun openPersonalDataScope(): Scope {
        val scope = parentScope.openSubScope(SCOPE_UK_PERSONAL_DATA).installModules(createModule())
        return scope
    }

    /**
     * Interfaces are bound to the concrete classes Toothpick constructs for them; InvestmentApi
     * alone goes through a provider marked providesSingleton, so one API instance is shared by
     * everything resolved in this scope.
     */
    private fun createModule(): Module = module {
        bind<InvestmentApi>().toProvider(InvestmentApiProvider::class).providesSingleton()
        bind<InvestmentPersonalRepository>().toClass(InvestmentPersonalDataRepository::class)
        bind<InvestmentClientNotesStorage>().toClass(
            InvestmentClientNotesInMemoryStorage::class
        )
        bind<StrategyConfirmAccountRepository>().toClass(StrategyConfirmAccountDataRepository::class)
        bind<EmailSuggestionRepository>().toClass(UkEmailDataSuggestionRepository::class)
        bind<FundProductRepository>().toClass(FundProductDataRepository::class)
        bind<FundProductStorage>().toClass(FundProductStorageInMemory::class)
        bind<FundConfirmAccountRepository>().toClass(FundConfirmAccountDataRepository::class)

        // Each interactor is bound to its own class, so Toothpick builds it through its injectable
        // constructor using the repositories above and the modules added in install.
        bind<GetUkClientNotesInteractor>()
        bind<GetUkAccountConfirmInteractor>()
        bind<UpdateEmailSuggestionInteractor>()
        bind<GetUkNameInteractor>()
        bind<FundOpenInteractor>()
    }

    /**
     * The steps run in order: the scope is fully configured before the view model factory reads
     * from it, and block runs last so the caller sees the view model binding.
     */
    internal fun install(
        fragment: UkPersonalDataFragment,
        args: UkPersonalDataFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached to an activity, so install must
        // run after attachment; the UK and fund account modules add their bindings to the same
        // scope as createModule's.
        val scope = openPersonalDataScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            UkAccountModule(),
            FundAccountModule()
        ).asFragmentScope(fragment)

        // The factory resolves UkPersonalDataViewModel from this scope, so its constructor
        // dependencies come from the bindings installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(UkPersonalDataViewModel::class) }
        // ViewModelProvider on the internal fragment returns the instance already held in that
        // fragment's store if there is one, so the factory runs only when no
        // UkPersonalDataViewModel is stored yet; args travel with the binding.
        scope.installViewModelBinding(
            UkPersonalDataViewModel::class,
            args
        ) { ViewModelProvider(scope.internalFragment, factory).get(UkPersonalDataViewModel::class.java) }
        // block receives the scope returned by closeOnDestroy, not the bare scope built above.
        block(scope.closeOnDestroy())
    }
}
