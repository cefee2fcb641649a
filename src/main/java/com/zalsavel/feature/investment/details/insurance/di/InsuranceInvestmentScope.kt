/*
 * Builds the Toothpick dependency graph for the insurance investment screen. A named child scope
 * is opened from parentScope and given the navigator, interactor, API, repository and in-memory
 * storage bindings. install then adds the activity and OTP modules, ties the scope to the
 * fragment, and registers how the fragment's InsuranceInvestmentViewModel is obtained. Last, it
 * runs the caller's block inside that scope. install must run once the fragment is attached,
 * because it reads the fragment's activity.
 */
package com.zalsavel.feature.investment.details.insurance.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.details.insurance.domain.GetInsuranceByIdInteractor
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentFragment
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentFragmentArgs
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentViewModel
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigator
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigatorImp
import com.zalsavel.feature.investment.refill.data.InvestmentsDataRepository
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.data.InvestmentsInMemoryStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Opens the insurance investment scope and installs its bindings for a fragment
 * @property parentScope Scope the insurance investment scope is opened from
 */
class InsuranceInvestmentScope @Inject constructor(val parentScope: Scope) {

    /**
     * Opens the named child of parentScope and installs investmentModule on it; types not bound
     * there are still looked up in parentScope.
     */
    private fun openScope(): Scope {
        val investmentScope = parentScope.openSubScope("INSURANCE_INVESTMENT_SCOPE")
            .installModules(investmentModule())

        return investmentScope
    }

    /**
     * The block receives the FragmentScope only after all modules and the ViewModel binding are in
     * place, so code inside it can inject any of them.
     */
    internal fun install(
        fragment: InsuranceInvestmentFragment,
        args: InsuranceInvestmentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached yet; the
        // activity module and OtpHandlerModule go onto the same child scope as investmentModule.
        val scope = openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            OtpHandlerModule()
        ).asFragmentScope(fragment)

        // The factory builds the ViewModel from this scope, so its constructor dependencies come
        // from the bindings installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(InsuranceInvestmentViewModel::class) }
        // ViewModelProvider is keyed on the fragment, so the fragment keeps getting the same
        // InsuranceInvestmentViewModel instance while its store lives.
        scope.installViewModelBinding(InsuranceInvestmentViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(InsuranceInvestmentViewModel::class.java)
        }
        // closeOnDestroy is applied to the scope first, and block is then invoked with the
        // resulting scope as its receiver.
        scope.closeOnDestroy().block()
    }

    /**
     * Apart from InvestmentApi, no binding here is marked as a singleton, so whether one instance
     * is shared depends on the bound class itself.
     */
    private fun investmentModule() = module {
        bind<LocalInvestmentNavigator>().toClass<LocalInvestmentNavigatorImp>()
        // Binds the interactor to its own class so it can be injected from this scope.
        bind<GetInsuranceByIdInteractor>()

        // providesSingleton makes the scope keep one InvestmentApi from InvestmentApiProvider and
        // hand it to every consumer resolved through this scope.
        bind<InvestmentApi>().toProvider(InvestmentApiProvider::class).providesSingleton()

        // InvestmentsDataRepository backs the InvestmentsRepository interface that
        // GetInvestmentByIdInteractor and the instruction interactors depend on.
        bind<InvestmentsRepository>().toClass<InvestmentsDataRepository>()

        bind<InvestmentRefillStorage>().toClass<InvestmentRefillInMemoryStorage>()

        bind<InvestmentRefillAmountStorage>().toClass<InvestmentRefillAmountInMemoryStorage>()

        bind<InvestmentDirectionsStorage>().toClass<InvestmentDirectionsInMemoryStorage>()

        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()

        bind<InvestmentsStorage>().toClass<InvestmentsInMemoryStorage>()
    }
}
