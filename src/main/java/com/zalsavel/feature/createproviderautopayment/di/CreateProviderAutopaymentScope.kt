/*
 * Builds the Toothpick scope for the provider autopayment creation screen. install opens a child
 * of the injected parent scope and loads the activity module, this screen's bindings from
 * createModule, and the card and OTP modules. It then registers the screen's view model and hands
 * the finished FragmentScope to the caller's block. The fragment is captured so that its
 * ContentResolver is read from its context only when requested.
 */
package com.zalsavel.feature.createproviderautopayment.di

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentDataRepository
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository
import com.zalsavel.feature.createproviderautopayment.data.network.CreateProviderAutopaymentApi
import com.zalsavel.feature.createproviderautopayment.domain.CalculateCommissionInteractor
import com.zalsavel.feature.createproviderautopayment.domain.CreateProviderAutopaymentInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetProviderSchemeInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactPhoneNumberInteractor
import com.zalsavel.feature.createproviderautopayment.domain.ValidateSchemeInteractor
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragment
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewModel
import com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigator
import com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.data.storage.codescan.CodeScanInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentHandler
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope arrives by constructor injection and is the scope under which the screen's sub-scope
 * is opened.
 */
class CreateProviderAutopaymentScope @Inject constructor(val parentScope: Scope) {

    /**
     * A new module is built on each call, so every install gets fresh validator and handler
     * objects.
     */
    private fun createModule(fragment: Fragment): Module =
        module {
            // Both API bindings go through their providers and are marked providesSingleton, so
            // each API is built once and reused within the scope holding this module.
            bind<CreateProviderAutopaymentApi>().toProvider<CreateProviderAutopaymentApiProvider>().providesSingleton()
            bind<AutopaymentsApi>().toProvider<AutopaymentsApiProvider>().providesSingleton()
            // These toClass bindings carry no singleton marker here, so by Toothpick's defaults a
            // new implementation is created for each injection unless the class declares its own
            // scope.
            bind<LocalCreateProviderAutopaymentNavigator>().toClass<LocalCreateProviderAutopaymentNavigatorImpl>()
            bind<CreateProviderAutopaymentRepository>().toClass<CreateProviderAutopaymentDataRepository>()
            bind<ContactsRepository>().toClass<ContactsDataRepository>()
            bind<CodeScanStorage>().toClass<CodeScanInMemoryStorage>()
            bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
            // Bindings with no target let Toothpick build each interactor from its own injectable
            // constructor, drawing dependencies from this scope and its parents.
            bind<GetProviderSchemeInteractor>()
            bind<GetPaymentSourcesInteractor>()
            bind<GetScanResultDecodedCodeInteractor>()
            bind<GetSelectedContactPhoneNumberInteractor>()
            bind<CalculateCommissionInteractor>()
            bind<CreateProviderAutopaymentInteractor>()
            bind<ValidateSchemeInteractor>()
            bind<GetAutopaymentPresetDateInteractor>()
            bind<GetSelectedContactInteractor>()
            // The validator needs the app-wide resource reader; one handler serves as both reducer and notifier
            val resourceReader = Toothpick.openScope("app").getInstance(ResourceReader::class.java, null)
            // The app scope lookup above runs once while the module is built, not on each
            // injection.
            val validator = InternalPaymentSchemeFieldValidator(resourceReader)
            val handler = PaymentSchemeContentHandler(validator)
            // toInstance hands out these exact objects, so every consumer of the validator,
            // reducer or notifier in this scope gets the same object.
            bind<InternalPaymentSchemeFieldValidator>().toInstance(validator)
            bind<PaymentSchemeContentReducer>().toInstance(handler)
            bind<PaymentSchemeContentNotifier>().toInstance(handler)
            // The lambda runs on each request, so requireContext throws IllegalStateException if
            // the fragment is not attached at injection time.
            bind<ContentResolver>().toProviderInstance { fragment.requireContext().contentResolver }
        }

    /**
     * requireActivity throws unless the fragment is already attached; args go to the view model
     * binding.
     */
    internal fun install(
        fragment: CreateProviderAutopaymentFragment,
        args: CreateProviderAutopaymentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // openSubScope reuses an open child with this name under parentScope or creates one.
        val scope = parentScope.openSubScope("create_provider_autopayment")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(fragment),
                CardModule(),
                OtpHandlerModule(),
            ).asFragmentScope(fragment).apply {
                // The factory asks the scope for the view model, so its constructor dependencies
                // come from the bindings installed above.
                val factory = createViewModelFactory {
                    getInternalViewModel(CreateProviderAutopaymentViewModel::class)
                }
                // ViewModelProvider returns the view model already in the fragment's
                // ViewModelStore, for example after a configuration change, and calls the factory
                // only when none exists.
                installViewModelBinding(CreateProviderAutopaymentViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(CreateProviderAutopaymentViewModel::class.java)
                }
            }

        // block runs only after the modules and the view model binding are installed, so lookups
        // inside it can resolve them.
        block(scope.closeOnDestroy())
    }
}
