/*
 * Builds the dependency-injection scope for the requisites-transfer screen with Toothpick and
 * connects it to the fragment that shows it. openScope creates a child of the injected parent
 * scope and installs the feature module, which binds the view-model delegates, interactors,
 * repositories, in-memory storages, network API and analytics. install then adds fragment- and
 * activity-level modules to that same scope, registers a view-model binding, and hands the
 * finished scope to the caller. Everything scoped as a singleton here lives as long as this child
 * scope, so its lifetime decides how long cached transfer data survives.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsSender
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferDataRepository
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferDocumentTypesInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferDocumentTypesStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferInnTypeInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferInnTypeStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferLimitsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferLimitsStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferOrganizationsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferOrganizationsStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferPaymentReasonsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferPaymentReasonsStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferProductsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferProductsStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.network.RequisitesTransferApi
import com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetCompanySchemeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetCompanyRecipientInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetInitialSchemeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetShortSchemeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.TransferInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragment
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferInitialStateFactory
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferStateFactory
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewCommonModel
import com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferViewModelJkuDelegate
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
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope; every call to openScope uses this same name.
 */
const val REQUISITES_TRANSFER_SCOPE = "requisites_transfer"

/**
 * The injected Scope becomes the parent of the feature scope, so any binding not found here is
 * looked up in that parent and its ancestors.
 */
class RequisitesTransferScope @Inject constructor(
  val parentScope: Scope
) {

  /**
   * Opens the named child scope and installs the feature module on it; install adds its own
   * modules to the scope returned here, so all bindings end up in one scope.
   */
  private fun openScope(): Scope =
    parentScope.openSubScope(REQUISITES_TRANSFER_SCOPE).installModules(requisitesTransferModule())

  /**
   * Bindings with no target bind a class to itself; bindings without singleton() produce a new
   * instance for each injection, while singleton() keeps one instance for the life of this scope.
   */
  private fun requisitesTransferModule(): Module = module {
    // Unscoped, so each class that injects the navigator gets its own instance.
    bind<LocalRequisitesTransferNavigator>()


    // Consumers ask for the RequisitesTransferStateFactory type and receive the single
    // RequisitesTransferInitialStateFactory instance held by this scope.
    bind<RequisitesTransferStateFactory>().toClass<RequisitesTransferInitialStateFactory>().singleton()

    // The three view-model delegates are singletons, so every consumer in this scope works with
    // the same delegate objects rather than separate copies.
    bind<RequisitesTransferViewModelJkuDelegate>()
      .toClass<RequisitesTransferViewModelJkuDelegate>()
      .singleton()

    bind<RequisitesTransferViewModelCommonDelegate>()
      .toClass<RequisitesTransferViewModelCommonDelegate>()
      .singleton()

    bind<RequisitesTransferViewModelBudgetDelegate>()
      .toClass<RequisitesTransferViewModelBudgetDelegate>()
      .singleton()


    // Interactors are unscoped and rebuilt on each injection, so any state they need to share has
    // to live in the singleton bindings below, such as the storages or
    // ChangeSchemeStepDomainModel.
    bind<GetInitialSchemeInteractor>()
    bind<GetCompanySchemeInteractor>()
    bind<GetShortSchemeInteractor>()
    bind<GetSourcesInteractor>()
    bind<CalculateCommissionInteractor>()
    bind<GetJkuRequisitesInteractor>()
    bind<TransferInteractor>()
    bind<ValidateAmountInteractor>()
    bind<GetDocumentPaymentReasonTypesInteractor>()
    bind<GetDocumentPaymentReasonTypeInteractor>()
    bind<GetPaymentReasonsInteractor>()
    bind<GetCompanyRecipientInteractor>()
    bind<GetOrganizationInteractor>()
    bind<GetOperationDetailsInteractor>()
    bind<GetSuggestionsInteractor>()

    // One instance is shared by every class in this scope that injects it.
    bind<ChangeSchemeStepDomainModel>().singleton()


    // Repositories are unscoped and created fresh per injection; cached data they read or write is
    // kept only where a storage below is bound as a singleton.
    bind<RequisitesTransferRepository>()
      .toClass<RequisitesTransferDataRepository>()

    bind<PaymentSchemeParamsStorage>()
      .toClass<PaymentSchemeParamsInMemoryStorage>()

    // These legacy repository bindings sit in this scope, so lookups made from here resolve to
    // them before any binding in a parent scope.
    bind<BankProductsRepository>()
      .toClass<BankProductsDataRepository>()

    bind<LegacyCardsRepository>()
      .toClass<LegacyCardsDataRepository>()

    bind<AccountsRepository>()
      .toClass<AccountsDataRepository>()

    bind<CreditsRepository>()
      .toClass<CreditsDataRepository>()

    bind<DepositsRepository>()
      .toClass<DepositsDataRepository>()

    bind<AccumulationRepository>()
      .toClass<AccumulationDataRepository>()

    bind<RestrictionsRepository>()
      .toClass<RestrictionsDataRepository>()

    bind<MoneyOperationResultsStorage>()
      .toClass<MoneyOperationResultsInMemoryStorage>()

    // From here on each in-memory storage is a singleton, so data one consumer writes is seen by
    // every other consumer in the scope until the scope is closed.
    bind<RequisitesTransferProductsStorage>()
      .toClass<RequisitesTransferProductsInMemoryStorage>()
      .singleton()

    bind<DetailedMoneyOperationsStorage>()
      .toClass<DetailedMoneyOperationsInMemoryStorage>()
      .singleton()

    bind<RequisitesTransferLimitsStorage>()
      .toClass<RequisitesTransferLimitsInMemoryStorage>()
      .singleton()

    bind<RequisitesTransferInnTypeStorage>()
      .toClass<RequisitesTransferInnTypeInMemoryStorage>()
      .singleton()

    bind<RequisitesTransferOrganizationsStorage>()
      .toClass<RequisitesTransferOrganizationsInMemoryStorage>()
      .singleton()

    bind<RequisitesTransferDocumentTypesStorage>()
      .toClass<RequisitesTransferDocumentTypesInMemoryStorage>()
      .singleton()

    bind<RequisitesTransferPaymentReasonsStorage>()
      .toClass<RequisitesTransferPaymentReasonsInMemoryStorage>()
      .singleton()


    // providesSingleton() makes the instance returned by the provider a singleton, so the provider
    // is asked for the API once and that result is reused for the scope's lifetime.
    bind<RequisitesTransferApi>().toProvider<RequisitesTransferApiProvider>().providesSingleton()

    // The analytics handler interface is satisfied by a new RequisitesTransferAnalyticsSender on
    // each injection.
    bind<RequisitesTransferAnalyticsHandler>().toClass<RequisitesTransferAnalyticsSender>()
  }

  /**
   * Must run while the fragment is attached to an activity, because requireActivity throws
   * otherwise; block runs last, after every binding, including the view-model one, has been
   * installed.
   */
  internal fun install(
    fragment: RequisitesTransferFragment,
    args: RequisitesTransferFragmentArgs,
    block: (FragmentScope) -> Unit
  ) {
    // Activity, OTP-handler and products-invalidator modules go into the same scope as the feature
    // module, so feature classes can inject what these modules provide.
    val fragmentScope = openScope().installModules(
      FragmentActivityModule(fragment.requireActivity()),
      OtpHandlerModule(),
      ProductsInvalidatorModule(),
    ).asFragmentScope(fragment)
    // The factory builds the view model by resolving it from this scope, so its constructor
    // dependencies come from the bindings above.
    val viewModelFactory = fragmentScope.createViewModelFactory {
      getInternalViewModel(RequisitesTransferViewCommonModel::class)
    }
    // The view model is provided from the fragment's ViewModelProvider backed by the scope factory
    fragmentScope.installViewModelBinding(RequisitesTransferViewCommonModel::class, args) {
      // Routing the binding through ViewModelProvider means the first request creates the view
      // model via the factory, and later requests get the instance already held for the fragment
      // returned by getInternalFragment.
      ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
        .get(RequisitesTransferViewCommonModel::class.java)
    }
    // The caller receives the scope returned by closeOnDestroy, and only after every module and
    // binding above is in place.
    block(fragmentScope.closeOnDestroy())
  }
}
