/*
 * Builds a Toothpick child scope for the payment scheme screen and attaches it to the fragment.
 * install opens a "payment_scheme" subscope under the injected parent scope. It then installs the
 * activity module, the module made by createContentResolverModule and the OTP, card and
 * products-invalidator modules into that subscope. The result becomes a FragmentScope for the
 * fragment, which gets a view model binding and a closeOnDestroy call before the caller's block
 * runs on it. The module holds repositories, in-memory storages, interactors, a shared validator
 * and content handler, the API and the content resolver.
 */
package com.zalsavel.feature.payments.scheme.di

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.closeOnDestroy
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.data.storage.codescan.CodeScanInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.allinvoices.di.AllInvoicesScope
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsHandler
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsSender
import com.zalsavel.feature.payments.scheme.data.PaymentProviderDataRepository
import com.zalsavel.feature.payments.scheme.data.PaymentSchemeDataRepository
import com.zalsavel.feature.payments.scheme.data.network.PaymentSchemeApi
import com.zalsavel.feature.payments.scheme.domain.CalculateCommissionInteractor
import com.zalsavel.feature.payments.scheme.domain.CreatePaymentInteractor
import com.zalsavel.feature.payments.scheme.domain.GetOperationDetailsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetOperatorAndSchemeByPhoneInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSchemeParamsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPhoneOperatorsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetProviderPaymentSchemeInteractor
import com.zalsavel.feature.payments.scheme.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.payments.scheme.domain.GetSelectedContactInteractor
import com.zalsavel.feature.payments.scheme.domain.GetSelectedContactPhoneNumberInteractor
import com.zalsavel.feature.payments.scheme.domain.GetServiceInfoInteractor
import com.zalsavel.feature.payments.scheme.domain.GetSuggestionsInteractor
import com.zalsavel.feature.payments.scheme.domain.IsQrPaymentAvailableInteractor
import com.zalsavel.feature.payments.scheme.domain.MarkInvoiceAsPayedInteractor
import com.zalsavel.feature.payments.scheme.domain.PaymentProviderRepository
import com.zalsavel.feature.payments.scheme.domain.PaymentSchemeRepository
import com.zalsavel.feature.payments.scheme.domain.RefreshSchemeInteractor
import com.zalsavel.feature.payments.scheme.domain.ValidateSchemeExternallyInteractor
import com.zalsavel.feature.payments.scheme.presentation.LocalPaymentSchemeNavigator
import com.zalsavel.feature.payments.scheme.presentation.LocalPaymentSchemeNavigatorImpl
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeFragment
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeFragmentArgs
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeViewModel
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentHandler
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.library.resources.ResourceReader
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * parentScope is the scope the payment scheme subscope is opened under. It is injected, so its
 * placement in the scope tree is set by whoever builds this class.
 */
class PaymentSchemeScope @Inject constructor(val parentScope: Scope) {

    /**
     * Returns a module of bindings local to the payment scheme subscope. The fragment is used only
     * inside the ContentResolver provider, not while the module is built.
     */
    private fun createContentResolverModule(fragment: Fragment): Module {

        return module {

            // The invoices API reuses the provider class declared in AllInvoicesScope. Unlike
            // PaymentSchemeApi below, this binding is not marked providesSingleton.
            bind(InvoicesApi::class).toProvider(AllInvoicesScope.InvoicesApiProvider::class)
            // Each interface is bound to its data implementation, so consumers resolved in this
            // scope receive the implementation while depending only on the interface.
            bind(CodeScanStorage::class).toClass(CodeScanInMemoryStorage::class)
            bind(PaymentSchemeRepository::class).toClass(PaymentSchemeDataRepository::class)
            bind(PaymentProviderRepository::class).toClass(PaymentProviderDataRepository::class)
            bind(DocumentsSubscriptionsRepository::class).toClass(DocumentsSubscriptionsDataRepository::class)
            bind(RestrictionsRepository::class).toClass(RestrictionsDataRepository::class)
            bind(InvoicesRepository::class).toClass(InvoicesDataRepository::class)

            // Operation result and detail storages are in-memory implementations bound inside this
            // subscope rather than taken from the parent.
            bind(MoneyOperationResultsStorage::class).toClass(MoneyOperationResultsInMemoryStorage::class)
            bind(DetailedMoneyOperationsStorage::class).toClass(DetailedMoneyOperationsInMemoryStorage::class)
            bind(ContactsRepository::class).toClass(ContactsDataRepository::class)

            // Each interactor is bound to its own class with no target, so Toothpick builds it
            // from its injectable constructor using the bindings in this scope.
            bind(GetPaymentSourcesInteractor::class)
            bind(GetOperatorAndSchemeByPhoneInteractor::class)
            bind(GetPhoneOperatorsInteractor::class)
            bind(CalculateCommissionInteractor::class)
            bind(GetProviderPaymentSchemeInteractor::class)
            bind(CreatePaymentInteractor::class)
            bind(RefreshSchemeInteractor::class)
            bind(ValidateSchemeExternallyInteractor::class)
            bind(MarkInvoiceAsPayedInteractor::class)
            bind(GetPaymentSchemeParamsInteractor::class)
            bind(GetPaymentCategoryInteractor::class)
            bind(GetScanResultDecodedCodeInteractor::class)
            bind(IsQrPaymentAvailableInteractor::class)
            bind(GetSelectedContactPhoneNumberInteractor::class)
            bind(GetSuggestionsInteractor::class)
            bind(GetOperationDetailsInteractor::class)
            bind(GetSelectedContactInteractor::class)

            bind(GetServiceInfoInteractor::class)

            // The root scope is looked up by the name "app" while this module is being built, so
            // the ResourceReader is fetched once, when install runs, not per injection. The null
            // argument asks for the unnamed ResourceReader binding.
            val rootScope = Toothpick.openScope("app")
            val resourceReader = rootScope.getInstance(ResourceReader::class.java, null)
            val fieldValidator = InternalPaymentSchemeFieldValidator(resourceReader)
            // One handler instance serves as both reducer and notifier
            val contentHandler = PaymentSchemeContentHandler(fieldValidator)

            bind(InternalPaymentSchemeFieldValidator::class).toInstance(fieldValidator)
            bind(LocalPaymentSchemeNavigator::class).toClass(LocalPaymentSchemeNavigatorImpl::class)
            // Both toInstance bindings hand out the same contentHandler object, so a consumer of
            // the reducer and a consumer of the notifier act on one shared instance.
            bind(PaymentSchemeContentReducer::class).toInstance(contentHandler)
            bind(PaymentSchemeContentNotifier::class).toInstance(contentHandler)
            // providesSingleton makes the provider's result be reused within this scope, so every
            // consumer here shares one PaymentSchemeApi.
            bind(PaymentSchemeApi::class).toProvider(PaymentSchemeApiProvider::class).providesSingleton()
            bind(PaymentSchemeAnalyticsHandler::class).toClass(PaymentSchemeAnalyticsSender::class)

            // The lambda runs when a ContentResolver is requested, not when the module is built.
            // requireContext therefore runs at that point and throws IllegalStateException if the
            // fragment is no longer attached.
            bind(ContentResolver::class).toProviderInstance {
                fragment.requireContext().contentResolver
            }
        }
    }

    /**
     * Sets up the fragment's scope, then runs block with that FragmentScope as receiver. args is
     * handed to the view model binding.
     */
    internal fun install(
        fragment: PaymentSchemeFragment,
        args: PaymentSchemeFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The subscope name is fixed, so it is always the "payment_scheme" child of parentScope.
        val paymentSchemeScope = parentScope.openSubScope("payment_scheme")
        // requireActivity throws if the fragment is not yet attached, so install must run after
        // attachment.
        val fragmentActivity = fragment.requireActivity()
        val contentResolverModule = createContentResolverModule(fragment)

        paymentSchemeScope.installModules(
            FragmentActivityModule(fragmentActivity),
            contentResolverModule,
            OtpHandlerModule(),
            CardModule(),
            ProductsInvalidatorModule()
        ).asFragmentScope(fragment).run {
            // The factory only wraps a lookup of PaymentSchemeViewModel from this scope.
            // ViewModelProvider calls it only when the fragment's ViewModelStore holds no instance
            // yet, so a retained instance is returned without going back to the scope.
            val viewModelFactory = createViewModelFactory {
                getInternalViewModel(PaymentSchemeViewModel::class)
            }
            // The view model binding is keyed by class and passes args along. The lambda asks
            // ViewModelProvider for the instance stored under the fragment returned by
            // getInternalFragment.
            installViewModelBinding(PaymentSchemeViewModel::class, args) {
                ViewModelProvider(
                    getInternalFragment(),
                    viewModelFactory
                )[PaymentSchemeViewModel::class.java]
            }
            // closeOnDestroy is called inside run, so it is set up before the caller's block runs
            // on the scope.
            closeOnDestroy()
        }.block()
    }
}
