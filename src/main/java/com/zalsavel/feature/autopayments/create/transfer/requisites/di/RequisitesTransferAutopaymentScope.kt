/*
 * Builds the Toothpick sub-scope that serves the requisites-transfer autopayment screen. install
 * opens a child of parentScope named "requisites_transfer" and fills it with this screen's own
 * bindings: state factory, view-model delegates, interactors, repositories, storages and APIs. It
 * then adds the activity, OTP and product-invalidator modules on top, and wraps the result as a
 * FragmentScope for the given fragment. The shared view model is bound so that it is always
 * obtained through ViewModelProvider on that fragment. The caller's block runs last, so it sees
 * every binding.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.di.AutopaymentsApiProvider
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.RequisitesTransferAutopaymentDataRepository
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.RequisitesTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.AutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.CreateAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.FetchAutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragment
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferInitialStateFactory
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferStateFactory
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferViewCommonModel
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentViewModelBudgetDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentViewModelCommonDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferAutopaymentViewModelJkuDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings.RequisitesTransferAutopaymentSettingsDelegate
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the scope this class was injected from; each sub-scope is opened under it, so
 * anything not bound here is resolved from the parent.
 */
class RequisitesTransferAutopaymentScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The fragment must already be attached to an activity: requireActivity throws
     * IllegalStateException otherwise.
     */
    internal fun install(
        fragment: RequisitesTransferAutopaymentFragment,
        args: RequisitesTransferAutopaymentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // installModules returns the same scope, so the activity, OTP and invalidator modules land
        // beside createModule's bindings in the one child scope.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                ProductsInvalidatorModule(),
            )
        val fragmentScope = scope.asFragmentScope(fragment)

        // The factory's lambda builds the view model from this scope's bindings, so its
        // dependencies, such as the singleton delegates below, come from here.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(RequisitesTransferViewCommonModel::class)
        }
        fragmentScope.installViewModelBinding(RequisitesTransferViewCommonModel::class, args) {
            // ViewModelProvider keyed on the fragment keeps one view-model instance in the
            // fragment's store. It calls factory only when none is stored yet, so later
            // resolutions return that same object.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[RequisitesTransferViewCommonModel::class.java]
        }
        // The block gets the scope only after all modules and the view-model binding are
        // installed, so anything it injects can resolve them.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Every call opens the child under parentScope by the name "requisites_transfer" and then
     * installs this screen's module into it.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope("requisites_transfer")
        .installModules(createModule())

    /**
     * A bind without toClass binds a class to itself, built through its injectable constructor.
     * Only the lines ending in singleton() make the binding hand one shared instance to every
     * injection in this scope.
     */
    private fun createModule() = module {
        bind<LocalRequisitesTransferAutopaymentNavigator>()
        // Requests for RequisitesTransferStateFactory receive
        // RequisitesTransferInitialStateFactory. That one instance is shared by everything
        // injected from this scope, including the view model.
        bind<RequisitesTransferStateFactory>().toClass<RequisitesTransferInitialStateFactory>().singleton()
        // The four delegates are scope singletons, so every consumer in this scope works with the
        // same delegate objects and the state they hold.
        bind<RequisitesTransferAutopaymentViewModelJkuDelegate>().toClass<RequisitesTransferAutopaymentViewModelJkuDelegate>().singleton()
        bind<RequisitesTransferAutopaymentSettingsDelegate>().toClass<RequisitesTransferAutopaymentSettingsDelegate>().singleton()
        bind<RequisitesTransferAutopaymentViewModelCommonDelegate>().toClass<RequisitesTransferAutopaymentViewModelCommonDelegate>().singleton()
        bind<RequisitesTransferAutopaymentViewModelBudgetDelegate>().toClass<RequisitesTransferAutopaymentViewModelBudgetDelegate>().singleton()
        // Interactors
        bind<GetAutopaymentPresetDateInteractor>()
        bind<AutopaymentAvailabilityInteractor>()
        bind<CreateAutopaymentInteractor>()
        bind<FetchAutopaymentAvailabilityInteractor>()
        // Repository
        bind<RequisitesTransferAutopaymentRepository>().toClass<RequisitesTransferAutopaymentDataRepository>()
        // The storage and repository bindings map each interface to a concrete class without
        // singleton(), so the binding itself does not share one object across injections.
        bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        // Api
        bind<AutopaymentsApi>().toProvider(AutopaymentsApiProvider::class).providesSingleton()
        // Bound with the same pattern as AutopaymentsApi, so both APIs are built once per scope
        // through their provider classes.
        bind<RequisitesTransferAutopaymentApi>().toProvider(RequisitesTransferApiProvider::class).providesSingleton()
    }

    companion object
}
