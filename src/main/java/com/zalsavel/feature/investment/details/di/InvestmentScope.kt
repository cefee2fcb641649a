/*
 * Builds the Toothpick dependency scope for the investment-details fragment, whose ViewModel is
 * bound together with navigation args. A named child of the injected parent receives the feature
 * bindings, then activity and OTP modules. The scope is then adapted to the fragment and given a
 * ViewModel binding before closeOnDestroy is applied. The caller's block always runs after all of
 * these steps.
 */
package com.zalsavel.feature.investment.details.di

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
import com.zalsavel.feature.investment.details.domain.GetInvestmentByIdInteractor
import com.zalsavel.feature.investment.details.presentation.InvestmentFragment
import com.zalsavel.feature.investment.details.presentation.InvestmentFragmentArgs
import com.zalsavel.feature.investment.details.presentation.InvestmentViewModel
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
 * Child-scope name for this screen, distinct from INVESTMENT_INSTRUCTION_SCOPE, so the details and
 * instruction screens keep separate children under a shared parent.
 */
private const val INVESTMENT_SCOPE = "investment_scope"

/**
 * The injected scope becomes the parent of every child this class opens.
 */
internal class InvestmentScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Only GetInvestmentByIdInteractor is bound as an interactor here. The API, repository and
     * storage bindings repeat those of the instruction scope.
     */
    private fun createModule() = module {
        bind<LocalInvestmentNavigator>().toClass<LocalInvestmentNavigatorImp>()

        bind<GetInvestmentByIdInteractor>()

        // The provider's result is reused as a singleton inside the scope holding this binding, so
        // the repository and any other consumer share one API object.
        bind<InvestmentApi>().toProvider<InvestmentApiProvider>()
            .providesSingleton()
        bind<InvestmentsRepository>()
            .toClass<InvestmentsDataRepository>()

        bind<InvestmentRefillStorage>()
            .toClass<InvestmentRefillInMemoryStorage>()
        bind<InvestmentRefillAmountStorage>()
            .toClass<InvestmentRefillAmountInMemoryStorage>()
        bind<InvestmentDirectionsStorage>()
            .toClass<InvestmentDirectionsInMemoryStorage>()
        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()
        bind<InvestmentsStorage>()
            .toClass<InvestmentsInMemoryStorage>()
    }

    /**
     * The feature module is installed right after opening, ahead of the fragment-specific modules
     * added in install.
     */
    private fun openScope() = parentScope.openSubScope(INVESTMENT_SCOPE)
        .installModules(createModule())

    /**
     * args is forwarded to installViewModelBinding. The fragment must be attached, because
     * requireActivity throws otherwise.
     */
    internal fun install(
        fragment: InvestmentFragment,
        args: InvestmentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            OtpHandlerModule()
        ).asFragmentScope(fragment).apply {
            // The factory only delegates to getInternalViewModel, so it is consulted just when the
            // owner's store has no InvestmentViewModel yet.
            val factory = createViewModelFactory {
                getInternalViewModel(InvestmentViewModel::class)
            }
            // Unlike the instruction scope, which passes null, this binding receives the
            // fragment's args. The owner from getInternalFragment decides how long the returned
            // ViewModel is kept.
            installViewModelBinding(InvestmentViewModel::class, args) {
                ViewModelProvider(getInternalFragment(), factory)
                    .get(InvestmentViewModel::class.java)
            }
        }.closeOnDestroy().block()
    }

}
