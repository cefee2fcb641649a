/*
 * Builds the dependency-injection scope for the calculator screen of the uk account opening flow.
 * install opens a named child of the injected parent scope and installs the account, activity,
 * calculator, restriction, files and documents modules into it. It then turns the child into a
 * fragment scope, binds a view model factory to it and hands the prepared scope to the caller's
 * block. createCalculatorModule is called only from install.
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
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentDocumentsModule
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentRestrictionModule
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkTermInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.UkCheckProductsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.CheckEnoughMoneyInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkCalculatorInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkAmountInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkSourceInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.UkValidateAmountInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.OpenUkCalculatorFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.OpenUkCalculatorFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.OpenUkCalculatorViewModel
import com.zalsavel.feature.investment.refill.data.InvestmentsDataRepository
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillSourcesInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.data.InvestmentsInMemoryStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * This name is fixed, so every install call opens the same child name under the given parent;
 * Toothpick returns an already open child with that name rather than creating a second one.
 */
private const val OPEN_UK_CALCULATOR_SCOPE = "OPEN_UK_CALCULATOR_SCOPE"

/**
 * The injected scope becomes the parent of the calculator scope.
 */
class OpenUkCalculatorScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun createCalculatorModule(): Module {
        // Each bare bind registers the class against itself, so Toothpick builds it through its
        // injectable constructor using bindings from this scope or its ancestors.
        return module {
            bind<GetUkTermInteractor>()
            bind<GetInvestmentRefillSourcesInteractor>()
            bind<GetUkCalculatorInteractor>()
            bind<CheckEnoughMoneyInteractor>()
            bind<SetUkAmountInteractor>()
            bind<SetUkSourceInteractor>()
            bind<UkValidateAmountInteractor>()
            bind<UkCheckProductsInteractor>()
            // Consumers ask for the interface and receive the named implementation class.
            bind<InvestmentsRepository>().toClass(InvestmentsDataRepository::class)
            bind<InvestmentRefillStorage>().toClass(InvestmentRefillInMemoryStorage::class)
            bind<InvestmentDirectionsStorage>().toClass(InvestmentDirectionsInMemoryStorage::class)
            bind<InvestmentRefillAmountStorage>().toClass(InvestmentRefillAmountInMemoryStorage::class)
            bind<InvestmentsStorage>().toClass(InvestmentsInMemoryStorage::class)
            // The API instance comes from InvestmentApiProvider, and providesSingleton keeps that
            // instance for reuse within this scope instead of calling the provider on every
            // injection.
            bind<InvestmentApi>().toProvider(InvestmentApiProvider::class).providesSingleton()
            bind<MoneyOperationResultsStorage>().toClass(MoneyOperationResultsInMemoryStorage::class)
        }
    }

    internal fun install(
        fragment: OpenUkCalculatorFragment,
        args: OpenUkCalculatorFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The modules are installed before asFragmentScope and the view model binding, because
        // anything resolved later looks up these bindings.
        parentScope.openSubScope(OPEN_UK_CALCULATOR_SCOPE)
            .installModules(
                UkAccountModule(),
                FragmentActivityModule(activity = fragment.requireActivity()),
                createCalculatorModule(),
                InvestmentRestrictionModule(),
                FilesModule(),
                InvestmentDocumentsModule(),
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    // This runs only when ViewModelProvider finds no stored
                    // OpenUkCalculatorViewModel, so the view model gets its dependencies from this
                    // scope.
                    getInternalViewModel(OpenUkCalculatorViewModel::class)
                }
                scope.installViewModelBinding(OpenUkCalculatorViewModel::class, args) {
                    // The provider is keyed on the internal fragment, so it returns the instance
                    // already held in that fragment's ViewModelStore (for example after a
                    // configuration change) and falls back to the factory otherwise.
                    ViewModelProvider(scope.internalFragment, factory)[OpenUkCalculatorViewModel::class.java]
                }
                // The block runs last and receives the scope returned by closeOnDestroy, with the
                // view model binding already in place.
                block(scope.closeOnDestroy())
            }
    }
}
