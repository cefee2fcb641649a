/*
 * Builds the dependency-injection scope for the money operations list screen as a child of an
 * injected parent scope. A private step opens a named subscope and installs the files module plus
 * one module of interactors, storages, repositories, a paginator and network APIs. The internal
 * install entry point then adds the activity module for the given fragment, turns the scope into a
 * fragment scope, installs the view model binding with the fragment arguments, and finally hands
 * the scope to the caller's block.
 */
package com.zalsavel.feature.moneyoperations.list.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.domain.moneyoperations.paginator.LimitedMoneyOperationsPaginator
import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage
import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorageImpl
import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor
import com.zalsavel.feature.moneyoperations.details.domain.ShouldShowSbpDialogInteractor
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsDataRepository
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoriesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoryProvidersInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetDetailedTemplateInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetDocumentsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetOperationsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetRegionNameInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetRestrictionsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.ResetRegionInteractor
import com.zalsavel.feature.moneyoperations.list.domain.SearchProvidersInteractor
import com.zalsavel.feature.moneyoperations.list.domain.SetSchemeParamsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.FetchAutopaymentsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.GetAutopaymentsLiveInteractor
import com.zalsavel.feature.moneyoperations.list.domain.invoices.FetchInvoicesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.invoices.GetInvoicesLiveInteractor
import com.zalsavel.feature.moneyoperations.list.domain.templates.FetchTemplatesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.templates.GetTemplatesLiveInteractor
import com.zalsavel.feature.moneyoperations.list.presentation.LocalMoneyOperationsNavigator
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsFragment
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsFragmentArgs
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsViewModel
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * parentScope is the scope the screen's subscope is opened under, so anything bound there stays
 * resolvable from the child.
 */
class MoneyOperationsScope @Inject constructor(val parentScope: Scope) {

    /**
     * The subscope name is the prefix followed by args.hashCode(), so arguments hashing to 42 give
     * "money_operations42", and arguments with equal hash codes share one name.
     */
    private fun openScope(args: MoneyOperationsFragmentArgs): Scope =
        parentScope.openSubScope("$MONEY_OPERATIONS_SCOPE_PREFIX${args.hashCode()}")
            .installModules(
                FilesModule(),
                createModule(),
            )

    /**
     * A bare bind<T>() lets Toothpick build T itself through its injectable constructor, while the
     * other lines map an interface to a concrete class, instance or provider.
     */
    private fun createModule(): Module = module {
        bind<LocalMoneyOperationsNavigator>()
        bind<FetchTemplatesInteractor>()
        bind<GetTemplatesLiveInteractor>()
        bind<GetDetailedTemplateInteractor>()
        bind<SetSchemeParamsInteractor>()
        bind<FetchInvoicesInteractor>()
        bind<GetInvoicesLiveInteractor>()
        bind<GetInvoicePaymentDetailsInteractor>()
        bind<FetchAutopaymentsInteractor>()
        bind<GetAutopaymentsLiveInteractor>()
        bind<GetOperationsInteractor>()
        bind<GetRestrictionsInteractor>()
        // The paginator is a single object created while this module is built, so every injection
        // from this scope gets that same instance, and each newly built module gets a fresh one.
        bind<MoneyOperationsPaginator>().toInstance(LimitedMoneyOperationsPaginator())
        bind<FetchCategoriesInteractor>()
        bind<FetchCategoryProvidersInteractor>()
        bind<GetDocumentsInteractor>()
        bind<SearchProvidersInteractor>()
        bind<GetRegionNameInteractor>()
        bind<ResetRegionInteractor>()

        bind<ShouldShowSbpDialogInteractor>()
        bind<SetSbpDialogStateInteractor>()

        // Callers ask for the interface and receive SbpDefaultOpenbankDialogStorageImpl, so the
        // implementation can change here without touching them.
        bind<SbpDefaultOpenbankDialogStorage>().toClass<SbpDefaultOpenbankDialogStorageImpl>()

        // The four storage interfaces map to in-memory classes, so their data is kept only in the
        // objects Toothpick creates for this scope.
        bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
        bind<InvoicesStorage>().toClass<InvoicesInMemoryStorage>()
        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()

        // Repository interfaces resolve to their data-layer classes here, so these scope-local
        // bindings are what this screen's graph uses.
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<MoneyOperationsRepository>().toClass<MoneyOperationsDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()

        // The API is built by its provider class, and providesSingleton makes the scope call that
        // provider once and reuse the result for later injections.
        bind<MoneyOperationsApi>().toProvider(MoneyOperationsApiProvider::class)
            .providesSingleton()
        bind<AutopaymentsApi>().toProvider(AutopaymentsApiProvider::class)
            .providesSingleton()
        bind<InvoicesApi>().toProvider(InvoicesApiProvider::class)
            .providesSingleton()
        // Investment directions also use an in-memory storage bound in this screen's scope.
        bind<InvestmentDirectionsStorage>().toClass<InvestmentDirectionsInMemoryStorage>()
    }

    /**
     * requireActivity is called on the fragment, so install throws if the fragment is not yet
     * attached to an activity.
     */
    internal fun install(
        fragment: MoneyOperationsFragment,
        arguments: MoneyOperationsFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The activity module is added on top of the subscope modules before the scope becomes a
        // fragment scope.
        val scope = openScope(arguments)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The arguments are passed to the view model binding, and this happens before the block
        // runs so lookups inside it already see the binding.
        scope.installViewModelBinding<MoneyOperationsViewModel>(arguments)
        // The block runs last, receiving the scope returned by closeOnDestroy after every module
        // and binding above is in place.
        block(scope.closeOnDestroy())
    }
}
