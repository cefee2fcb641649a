/*
 * Builds the dependency scope for the confirmation step of closing a mono deposit, with the same
 * install sequence as the overview scope. A named child of the injected parent scope gets the
 * activity module, this file's bindings and OtpHandlerModule. The child is wrapped as a fragment
 * scope and given a CloseMonoDepositConfirmationViewModel binding, then passed to the caller's
 * block. Besides the deposit bindings, it maps legacy account, card, credit, accumulation and bank
 * product repositories, more interactors and an analytics handler, and stores its own value under
 * the shared ANALYTICS_TAG name.
 */
package com.zalsavel.feature.closedeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closedeposit.analytics.CloseDepositAnalyticsHandler
import com.zalsavel.feature.closedeposit.analytics.CloseDepositAnalyticsHandlerImpl
import com.zalsavel.feature.closedeposit.data.CloseDepositDataRepository
import com.zalsavel.feature.closedeposit.domain.CloseDepositInteractor
import com.zalsavel.feature.closedeposit.domain.CloseDepositRepository
import com.zalsavel.feature.closedeposit.domain.FetchDepositCloseDestinationsInteractor
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor
import com.zalsavel.feature.closedeposit.domain.GetDepositCloseDestinationsInteractor
import com.zalsavel.feature.closedeposit.domain.GetOpenAccumulationSourcesInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigatorImpl
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.CloseMonoDepositConfirmationFragment
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.CloseMonoDepositConfirmationFragmentArgs
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.CloseMonoDepositConfirmationViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class CloseMonoDepositConfirmationScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Returns a new module on each call; every interface listed here resolves to the paired
     * implementation for anything injected inside this subscope.
     */
    private fun bindingModule() = module {
        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()

        // The legacy DepositsRepository and the feature DepositRepository are separate interfaces
        // with separate implementations, and both are bound here side by side.
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<DepositRepository>().toClass<DepositDataRepository>()
        // These legacy repository bindings are absent from the overview scope's module, so they
        // are added to the graph only when this screen's subscope is built.
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<CloseDepositRepository>().toClass<CloseDepositDataRepository>()

        // As in the overview scope, providesSingleton reuses the single instance from
        // DepositApiProvider within this scope.
        bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()

        // Each interactor is bound to its own class, so it is constructed by injection here, where
        // the repositories above are visible to it.
        bind<FetchDepositInteractor>()
        bind<FetchDepositCloseDestinationsInteractor>()
        bind<FetchDepositClosingInfoInteractor>()
        bind<GetDepositCloseDestinationsInteractor>()
        bind<GetOpenAccumulationSourcesInteractor>()
        bind<CloseDepositInteractor>()

        bind<LocalCloseDepositNavigator>().toClass<LocalCloseDepositNavigatorImpl>()

        // Same ANALYTICS_TAG qualifier as the overview scope but with this screen's name, so a
        // String requested under that name gets a different value depending on which subscope
        // resolves it.
        bind<String>().withName(ANALYTICS_TAG)
            .toInstance("CloseMonoDepositConfirmationFragment")

        // The analytics handler is declared only in this module, not in the overview scope's
        // module.
        bind<CloseDepositAnalyticsHandler>().toClass<CloseDepositAnalyticsHandlerImpl>()
    }

    internal fun install(
        fragment: CloseMonoDepositConfirmationFragment,
        arguments: CloseMonoDepositConfirmationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Opens a child under its own name, distinct from the overview's, and installs three
        // modules, with OtpHandlerModule added for this screen alone; requireActivity throws if
        // the fragment is detached.
        parentScope.openSubScope("close_mono_deposit_confirmation")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                bindingModule(),
                OtpHandlerModule()
            ).run {
                asFragmentScope(fragment).run {

                    // The factory resolves the view model class from this scope, and
                    // ViewModelProvider on the fragment keeps the instance in the fragment's store
                    // across repeated requests.
                    createViewModelFactory {
                        getInternalViewModel(CloseMonoDepositConfirmationViewModel::class)
                    }.run {
                        installViewModelBinding(
                            CloseMonoDepositConfirmationViewModel::class,
                            arguments
                        ) {
                            ViewModelProvider(getInternalFragment(), this).get(
                                CloseMonoDepositConfirmationViewModel::class.java
                            )
                        }
                    }

                    // The caller's block runs after the view model binding is in place and
                    // receives the scope returned by closeOnDestroy.
                    block(closeOnDestroy())
                }
            }
    }

    companion object
}
