/*
 * Builds the Toothpick dependency scope for the investment-instruction fragment. It opens a named
 * child of the injected parent scope and installs the feature bindings first. It then adds the
 * activity and OTP modules, wraps the scope for the fragment, and registers a ViewModel binding.
 * The caller's block runs last, so every binding, including the ViewModel one, is already in place
 * when it runs.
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
import com.zalsavel.feature.investment.details.domain.GetInvestmentInstructionInteractor
import com.zalsavel.feature.investment.details.domain.HideInvestmentInstructionInteractor
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigator
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigatorImp
import com.zalsavel.feature.investment.details.presentation.instruction.InvestmentInstructionFragment
import com.zalsavel.feature.investment.details.presentation.instruction.InvestmentInstructionViewModel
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
 * Name given to openSubScope. It differs from the name used in InvestmentScope, so the two screens
 * never resolve to the same named child of one parent.
 */
private const val INVESTMENT_INSTRUCTION_SCOPE = "INVESTMENT_INSTRUCTION_SCOPE"

/**
 * Holds only the parent scope. Each install call builds a new module and opens the child from that
 * parent.
 */
internal class InvestmentInstructionScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A bind call with no target binds a class to itself, so both interactors are built through
     * their own injectable constructors.
     */
    private fun createModule() = module {
        bind<LocalInvestmentNavigator>().toClass<LocalInvestmentNavigatorImp>()

        bind<GetInvestmentInstructionInteractor>()
        bind<HideInvestmentInstructionInteractor>()

        // providesSingleton keeps the provider's result for the scope that installs this module,
        // so every consumer resolved there shares one InvestmentApi.
        bind<InvestmentApi>().toProvider<InvestmentApiProvider>()
            .providesSingleton()
        bind<InvestmentsRepository>()
            .toClass<InvestmentsDataRepository>()

        // Each storage interface maps to an in-memory implementation class with no singleton
        // marker on the binding.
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
     * The feature module goes in as soon as the child is opened, so the modules added in install
     * are layered on a scope that already holds these bindings.
     */
    private fun openScope() = parentScope.openSubScope(INVESTMENT_INSTRUCTION_SCOPE)
        .installModules(createModule())

    internal fun install(
        fragment: InvestmentInstructionFragment,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // install must be called after attachment.
        openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            OtpHandlerModule()
        ).asFragmentScope(fragment).apply {
            // Creation is deferred to getInternalViewModel, so a ViewModel is built only when the
            // provider below finds none already stored.
            val factory = createViewModelFactory {
                getInternalViewModel(InvestmentInstructionViewModel::class)
            }
            // Null stands where InvestmentScope passes navigation args. ViewModelProvider returns
            // the instance already held by the owner's store, so repeated lookups reuse one
            // ViewModel until that store is cleared.
            installViewModelBinding(InvestmentInstructionViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), factory)
                    .get(InvestmentInstructionViewModel::class.java)
            }
        }.closeOnDestroy().block()
    }

}
