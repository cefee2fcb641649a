/*
 * Builds a Toothpick child scope for the investment refill transfer screen, installs its bindings,
 * wraps it as a fragment scope and binds the screen's view model. Work starts in install:
 * openScope creates the child of parentScope with investmentRefillModule, install adds the
 * activity and OTP modules, and the configured scope is handed to the caller's block. The
 * repository, interactors, in-memory storages and navigator bound here are resolved from that
 * child scope.
 */
package com.zalsavel.feature.investment.refill.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.refill.data.InvestmentsDataRepository
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.GetAvailablePartnersInteractor
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillProductInteractor
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillSourcesInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentCheckPaymentInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentProcessPaymentInteractor
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.refill.presentation.main.InvestmentRefillTransferFragment
import com.zalsavel.feature.investment.refill.presentation.main.InvestmentRefillTransferFragmentArgs
import com.zalsavel.feature.investment.refill.presentation.main.InvestmentRefillTransferViewModel
import com.zalsavel.feature.investment.refill.presentation.main.LocalInvestmentRefillNavigator
import com.zalsavel.feature.investment.refill.presentation.main.LocalInvestmentRefillNavigatorImpl
import com.zalsavel.feature.investment.widget.data.InvestmentsInMemoryStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Holds the injected parentScope, which becomes the parent of the refill sub-scope; nothing is
 * opened until install is called.
 */
class InvestmentRefillTransferScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * block receives the scope only after the view model binding has been installed, so code
     * inside block can rely on that binding.
     */
    internal fun install(
        fragment: InvestmentRefillTransferFragment,
        args: InvestmentRefillTransferFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // openScope has already installed the refill module by this point; requireActivity throws
        // IllegalStateException if the fragment is not attached, so install must run after
        // attachment.
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
            ).asFragmentScope(fragment).run {
                // The factory resolves the view model through getInternalViewModel from this
                // scope, so its constructor dependencies come from the bindings installed above.
                val viewModelFactory: ViewModelProvider.Factory =
                    createViewModelFactory { getInternalViewModel(InvestmentRefillTransferViewModel::class) }
                installViewModelBinding(InvestmentRefillTransferViewModel::class, args) {
                    // ViewModelProvider returns the instance already stored for this class in the
                    // fragment's ViewModelStore and calls the factory only when none exists, so a
                    // recreated fragment gets the same view model.
                    ViewModelProvider(internalFragment, viewModelFactory)[InvestmentRefillTransferViewModel::class.java]
                }

                // block runs with the scope returned by closeOnDestroy() as its receiver.
                block(closeOnDestroy())
            }
    }

    /**
     * A bind without toClass binds the class to itself, so Toothpick builds each interactor
     * through its injectable constructor; the other lines map an interface to its implementation.
     */
    private fun investmentRefillModule(): Module = module {
        bind<LocalInvestmentRefillNavigator>() toClass LocalInvestmentRefillNavigatorImpl::class
        bind<GetAvailablePartnersInteractor>()
        bind<InvestmentCheckPaymentInteractor>()
        bind<InvestmentProcessPaymentInteractor>()
        bind<GetInvestmentRefillSourcesInteractor>()
        bind<GetInvestmentRefillProductInteractor>()

        bind<InvestmentsRepository>() toClass InvestmentsDataRepository::class
        bind<InvestmentRefillStorage>() toClass InvestmentRefillInMemoryStorage::class
        bind<InvestmentDirectionsStorage>() toClass InvestmentDirectionsInMemoryStorage::class
        bind<InvestmentRefillAmountStorage>() toClass InvestmentRefillAmountInMemoryStorage::class
        bind<MoneyOperationResultsStorage>() toClass MoneyOperationResultsInMemoryStorage::class
        bind<InvestmentsStorage>() toClass InvestmentsInMemoryStorage::class
        // providesSingleton makes this scope call InvestmentApiProvider once and reuse that
        // InvestmentApi for every later injection.
        bind<InvestmentApi>().toProvider(InvestmentApiProvider::class).providesSingleton()
    }

    /**
     * If a child named investment_refill_scope is already open, Toothpick returns it instead of
     * creating a new one; the refill module is installed either way.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope("investment_refill_scope").installModules(investmentRefillModule())
}
