/*
 * Sets up the Toothpick dependency-injection scope for the requisites transfer feature. install
 * opens a named child of the injected parent scope and installs the products invalidator module
 * and a feature module into it. It then passes the scope to the caller's block and applies the
 * close extension. The feature module binds interactors to their own classes, maps repository and
 * storage interfaces to data and in-memory classes, and supplies the network API through a
 * provider. Bindings marked singleton give every class injected from this scope the same instance.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di

import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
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
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor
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
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The parent scope is injected, and the feature scope is always opened beneath it, so bindings
 * from the parent stay visible to the feature's classes.
 */
class RequisitesTransferFeatureScope @Inject constructor(val parentScope: Scope) {

    /**
     * Each call wraps the binding object in a new module. The object fits here because a (Module)
     * -> Unit value matches a Module.() -> Unit parameter.
     */
    private fun featureModule(): Module = module(RequisitesTransferBindings)

    /**
     * Block runs synchronously on the configured scope, and the close extension is applied only
     * after block returns.
     */
    internal fun install(block: (Scope) -> Unit) {
        // The scope name is fixed, so openSubScope returns the existing child if one is already
        // open under this parent instead of creating a second.
        parentScope.openSubScope(REQUISITES_TRANSFER_FEATURE_SCOPE)
            .installModules(
                ProductsInvalidatorModule(),
                featureModule()
            )
            .also(block)
            .close()
    }

    /**
     * A stateless object holds the feature's binding list, so the same list is applied to every
     * module that featureModule creates.
     */
    private object RequisitesTransferBindings : (Module) -> Unit {

        /**
         * with(module) makes every bind call below register on the module passed in.
         */
        override fun invoke(module: Module): Unit = with(module) {

            // domain
            bind<GetInitialSchemeInteractor>()
            // Each interactor is bound to its own class with no singleton marker, so whether an
            // instance is reused depends only on the class itself.
            bind<GetCompanySchemeInteractor>()
            bind<GetShortSchemeInteractor>()
            bind<GetSourcesInteractor>()
            bind<CalculateCommissionInteractor>()
            bind<GetJkuRequisitesInteractor>()
            bind<ValidateAmountInteractor>()
            bind<GetDocumentPaymentReasonTypesInteractor>()
            bind<GetDocumentPaymentReasonTypeInteractor>()
            bind<GetPaymentReasonsInteractor>()
            bind<GetCompanyRecipientInteractor>()
            bind<GetOrganizationInteractor>()
            bind<GetOperationDetailsInteractor>()
            bind<GetSuggestionsInteractor>()
            // This is the only domain binding marked singleton, so every class injected from this
            // scope shares one instance and any state it holds.
            bind<ChangeSchemeStepDomainModel>().singleton()

            // data
            bind<RequisitesTransferRepository>().toClass(RequisitesTransferDataRepository::class)
            // Consumers depend on the interface while Toothpick builds the named data or in-memory
            // class. None of these bindings, through MoneyOperationResultsStorage, is marked
            // singleton.
            bind<PaymentSchemeParamsStorage>().toClass(PaymentSchemeParamsInMemoryStorage::class)
            bind<BankProductsRepository>().toClass(BankProductsDataRepository::class)
            bind<LegacyCardsRepository>().toClass(LegacyCardsDataRepository::class)
            bind<AccountsRepository>().toClass(AccountsDataRepository::class)
            bind<CreditsRepository>().toClass(CreditsDataRepository::class)
            bind<DepositsRepository>().toClass(DepositsDataRepository::class)
            bind<AccumulationRepository>().toClass(AccumulationDataRepository::class)
            bind<RestrictionsRepository>().toClass(RestrictionsDataRepository::class)
            bind<MoneyOperationResultsStorage>().toClass(MoneyOperationResultsInMemoryStorage::class)
            // From here every storage binding is a scope singleton. The first injection creates
            // the in-memory instance, and later injections reuse it, so a value one consumer
            // stores is visible to the others.
            bind<RequisitesTransferProductsStorage>().toClass(RequisitesTransferProductsInMemoryStorage::class).singleton()
            bind<DetailedMoneyOperationsStorage>().toClass(DetailedMoneyOperationsInMemoryStorage::class).singleton()
            bind<RequisitesTransferLimitsStorage>().toClass(RequisitesTransferLimitsInMemoryStorage::class).singleton()
            bind<RequisitesTransferInnTypeStorage>().toClass(RequisitesTransferInnTypeInMemoryStorage::class).singleton()
            bind<RequisitesTransferOrganizationsStorage>().toClass(RequisitesTransferOrganizationsInMemoryStorage::class).singleton()
            bind<RequisitesTransferDocumentTypesStorage>().toClass(RequisitesTransferDocumentTypesInMemoryStorage::class).singleton()
            bind<RequisitesTransferPaymentReasonsStorage>().toClass(RequisitesTransferPaymentReasonsInMemoryStorage::class).singleton()

            // Toothpick builds the provider with its injected ApiFactory, and providesSingleton
            // caches the API that get returns, so the factory is asked once per scope.
            bind<RequisitesTransferApi>().toProvider(RequisitesTransferApiProvider::class).providesSingleton()
        }
    }
}
