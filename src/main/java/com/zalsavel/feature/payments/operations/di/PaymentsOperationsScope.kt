/*
 * Builds the Toothpick scope for the payment operations screen and hands it to the fragment.
 * install opens a named child of the injected parent scope and fills it with FilesModule and a
 * module that binds interactors, repositories, in-memory storages and network APIs. It then adds
 * the fragment's activity module and converts the scope with asFragmentScope. Inside that scope it
 * registers how PaymentsOperationsViewModel is obtained, through ViewModelProvider on the fragment
 * from getInternalFragment, and finally runs the caller's block on the scope.
 */
package com.zalsavel.feature.payments.operations.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.list.data.AutopaymentsDataRepository
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.autopayments.list.di.AutopaymentsScope
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.di.CardApiProvider
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.invoices.allinvoices.di.AllInvoicesScope
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.feature.payments.operations.data.PaymentOperationsDataRepository
import com.zalsavel.feature.payments.operations.data.network.ExecutedInvoicesApi
import com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesInMemoryStorage
import com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesStorage
import com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorage
import com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorageInMemoryStorage
import com.zalsavel.feature.payments.operations.domain.FetchAutopaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchCreditCardPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchCreditPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchInvoicePaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.payments.operations.domain.GetPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.PaymentOperationsRepository
import com.zalsavel.feature.payments.operations.domain.PresetAutopaymentDateInteractor
import com.zalsavel.feature.payments.operations.presentation.LocalPaymentsOperationsNavigator
import com.zalsavel.feature.payments.operations.presentation.PaymentsOperationsFragment
import com.zalsavel.feature.payments.operations.presentation.PaymentsOperationsViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Only the parent scope is injected and no Scope is kept in a field, so each call to install goes
 * through openScope again.
 */
class PaymentsOperationsScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Child scope of parentScope named payment_operations, so any dependency not bound in the
     * modules installed here is looked up in parentScope.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope("payment_operations")
            .installModules(
                FilesModule(),
                createBindingsModule(),
            )
    }

    /**
     * A bare bind<T>() binds a class to itself, so Toothpick builds it through its injectable
     * constructor. toClass maps an interface to its in-memory or data implementation, and
     * toProvider hands creation to the named Provider class.
     */
    private fun createBindingsModule(): Module {
        return module {
            bind<LocalPaymentsOperationsNavigator>()
            bind<FetchAutopaymentOperationsInteractor>()
            bind<FetchCreditCardPaymentOperationsInteractor>()
            bind<FetchCreditPaymentOperationsInteractor>()
            bind<FetchInvoicePaymentOperationsInteractor>()
            bind<GetPaymentOperationsInteractor>()
            bind<GetInvoicePaymentDetailsInteractor>()
            bind<PresetAutopaymentDateInteractor>()
            bind<AutopaymentsRepository>().toClass(AutopaymentsDataRepository::class)
            bind<PaymentOperationsRepository>().toClass(PaymentOperationsDataRepository::class)
            bind<InvoicesRepository>().toClass(InvoicesDataRepository::class)
            bind<CardDeliveryInfoStorage>().toClass(CardDeliveryInfoInMemoryStorage::class)
            bind<CreditsListStorage>().toClass(CreditsListInMemoryStorage::class)
            bind<CreditCardDetailsStorage>().toClass(CreditCardDetailsInMemoryStorage::class)
            bind<CardsStorage>().toClass(CardsInMemoryStorage::class)
            bind<MoneyOperationsStorage>().toClass(MoneyOperationsInMemoryStorage::class)
            bind<PaymentOperationsStorage>().toClass(PaymentOperationsStorageInMemoryStorage::class)
            bind<ExecutedInvoicesStorage>().toClass(ExecutedInvoicesInMemoryStorage::class)
            // providesSingleton makes Toothpick call the provider's get() once in this scope and
            // reuse the returned API object for every later injection, so ApiFactory.create runs
            // once per API here.
            bind<ExecutedInvoicesApi>().toProvider(ExecutedInvoiceApiProvider::class)
                .providesSingleton()
            bind<AutopaymentsApi>()
                .toProvider(AutopaymentsScope.AutopaymentsApiProvider::class).providesSingleton()
            bind<CreditApi>().toProvider(CreditApiProvider::class).providesSingleton()
            bind<CardApi>().toProvider(CardApiProvider::class).providesSingleton()
            bind<InvoicesApi>().toProvider(AllInvoicesScope.InvoicesApiProvider::class)
        }
    }

    /**
     * The fragment must be attached to its activity, because requireActivity throws
     * IllegalStateException otherwise. block receives the scope only after the view model binding
     * is in place.
     */
    internal fun install(
        fragment: PaymentsOperationsFragment,
        block: FragmentScope.() -> Unit
    ) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory builds the view model from this scope's bindings via
                // getInternalViewModel. Its lambda runs only when ViewModelProvider finds no
                // stored PaymentsOperationsViewModel, so a recreated fragment gets the existing
                // instance instead of a new one.
                val factory = createViewModelFactory {
                    getInternalViewModel(PaymentsOperationsViewModel::class)
                }
                // Every lookup of PaymentsOperationsViewModel in this scope goes through
                // ViewModelProvider keyed by class, so the injector and the fragment's ViewModel
                // store share one instance. Null is passed as the second argument.
                installViewModelBinding(PaymentsOperationsViewModel::class, null) {
                    ViewModelProvider(
                        getInternalFragment(),
                        factory
                    ).get(PaymentsOperationsViewModel::class.java)
                }
                // block runs last, on the scope returned by closeOnDestroy(), so every binding
                // above is already installed when the caller injects.
                block(closeOnDestroy())
            }
    }
}
