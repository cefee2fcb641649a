/*
 * Builds a Toothpick child scope for the multi-deposit close confirmation screen and hands it to
 * the caller. `install` opens a named sub-scope of the injected parent scope and installs three
 * modules in it: the activity module, the screen's own repository, interactor and navigator
 * bindings, and the OTP handler module. It then turns that scope into a fragment scope and
 * registers a view-model binding that carries the navigation arguments. Only after that does it
 * run the caller's block on the scope.
 */
package com.zalsavel.feature.closedeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closedeposit.data.CloseDepositDataRepository
import com.zalsavel.feature.closedeposit.domain.CloseDepositRepository
import com.zalsavel.feature.closedeposit.domain.CloseMultiDepositInteractor
import com.zalsavel.feature.closedeposit.domain.FetchDepositCloseDestinationsInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigatorImpl
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.CloseMultiDepositConfirmationFragment
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.CloseMultiDepositConfirmationFragmentArgs
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.CloseMultiDepositConfirmationViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.multideposit.data.MultiDepositDataRepository
import com.zalsavel.feature.multideposit.data.network.MultiDepositApi
import com.zalsavel.feature.multideposit.di.MultiDepositApiProvider
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor
import com.zalsavel.feature.multideposit.domain.MultiDepositRepository
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The parent scope is constructor-injected, so the resulting sub-scope inherits every binding the
 * parent already exposes.
 */
class CloseMultiDepositConfirmationScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * A new module is built on each `install` call. Bindings with `toClass` map an interface to
     * its implementation. Bare `bind<X>()` lines bind a class to itself, and Toothpick builds it
     * through its injectable constructor.
     */
    private fun createBindingModule() = module {
        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()

        bind<DepositRepository>().toClass<DepositDataRepository>()
        // With `providesSingleton`, `DepositApiProvider` is asked once and that single
        // `DepositApi` is reused for every injection in this scope.
        bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()

        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()

        bind<MultiDepositRepository>().toClass<MultiDepositDataRepository>()

        bind<CloseDepositRepository>().toClass<CloseDepositDataRepository>()

        bind<MultiDepositApi>().toProvider<MultiDepositApiProvider>().providesSingleton()

        bind<FetchMultiDepositInteractor>()
        bind<FetchDepositCloseDestinationsInteractor>()
        bind<CloseMultiDepositInteractor>()

        bind<LocalCloseDepositNavigator>().toClass<LocalCloseDepositNavigatorImpl>()

        // Code that injects a `String` named "ANALYTICS_TAG" from this scope receives this
        // screen's fragment name.
        bind<String>()
            .withName("ANALYTICS_TAG")
            .toInstance("CloseMultiDepositConfirmationFragment")
    }

    /**
     * `fragment` must already be attached, because `requireActivity` throws
     * `IllegalStateException` otherwise. The block receives the finished fragment scope, so
     * anything it injects can use every binding installed here.
     */
    internal fun install(
        fragment: CloseMultiDepositConfirmationFragment,
        arguments: CloseMultiDepositConfirmationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Toothpick's `openSubScope` returns the existing child when one with this name is already
        // open under the parent.
        parentScope
            .openSubScope("close_multi_deposit_confirmation")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope only when the
                // `ViewModelProvider` needs to create a new instance.
                val internalViewModelFactory = createViewModelFactory {
                    getInternalViewModel(CloseMultiDepositConfirmationViewModel::class)
                }

                // Passing `arguments` here ties the fragment's navigation args to the view-model
                // binding, so the view model is created with them.
                installViewModelBinding(
                    CloseMultiDepositConfirmationViewModel::class,
                    arguments
                ) {
                    // `ViewModelProvider.get` returns the instance already stored for the fragment
                    // when one exists, for example after a configuration change, and calls the
                    // factory otherwise.
                    ViewModelProvider(getInternalFragment(), internalViewModelFactory)
                        .get(CloseMultiDepositConfirmationViewModel::class.java)
                }

                // The scope is registered for closing before the caller gets it
                closeOnDestroy().block()
            }
    }

    companion object
}
