/*
 * Builds the dependency graph for the create-template screen: install opens a named child of the
 * parent scope, installs the activity, screen, card and OTP modules, wraps it as a fragment scope,
 * registers the view model binding with the navigation args, and then passes the scope to the
 * caller's block. The screen module binds the API once per scope, maps interfaces to concrete
 * classes, and shares one content handler between two interfaces.
 */
package com.zalsavel.feature.templates.create.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.data.storage.codescan.CodeScanInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentHandler
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.templates.create.data.CreateTemplateDataRepository
import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.feature.templates.create.data.network.CreateTemplateApi
import com.zalsavel.feature.templates.create.domain.CalculateCommissionInteractor
import com.zalsavel.feature.templates.create.domain.CreateProviderAutopaymentInteractor
import com.zalsavel.feature.templates.create.domain.CreateTemplateInteractor
import com.zalsavel.feature.templates.create.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.templates.create.domain.GetProviderSchemeInteractor
import com.zalsavel.feature.templates.create.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.templates.create.domain.GetSelectedContactInteractor
import com.zalsavel.feature.templates.create.domain.GetSelectedContactPhoneNumberInteractor
import com.zalsavel.feature.templates.create.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.templates.create.domain.ValidateSchemeInteractor
import com.zalsavel.feature.templates.create.presentation.CreateTemplateFragment
import com.zalsavel.feature.templates.create.presentation.CreateTemplateFragmentArgs
import com.zalsavel.feature.templates.create.presentation.CreateTemplateViewModel
import com.zalsavel.feature.templates.create.presentation.LocalCreateTemplateNavigator
import com.zalsavel.feature.templates.create.presentation.LocalCreateTemplateNavigatorImpl
import com.zalsavel.library.resources.ResourceReader
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.extension.getInstance
import javax.inject.Inject
import android.content.ContentResolver

/**
 * Scope for create template module.
 *
 * @property parentScope Parent scope in which the create template scope is opened.
 */
class CreateTemplateScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Built anew on each install call, capturing the given fragment, so the content resolver
     * always comes from that fragment.
     */
    private fun createTemplateModule(fragment: Fragment) = module {
        // providesSingleton keeps one API instance per scope instead of calling the provider for
        // each injection.
        bind<CreateTemplateApi>().toProvider(CreateTemplateApiProvider::class).providesSingleton()
        bind<LocalCreateTemplateNavigator>().toClass<LocalCreateTemplateNavigatorImpl>()
        bind<CreateTemplateRepository>().toClass<CreateTemplateDataRepository>()
        bind<ContactsRepository>().toClass<ContactsDataRepository>()
        bind<CodeScanStorage>().toClass<CodeScanInMemoryStorage>()
        bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
        bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()

        // Bare bind calls register each interactor as its own implementation, so consumers inject
        // the concrete class.
        bind<GetProviderSchemeInteractor>()
        bind<GetPaymentSourcesInteractor>()
        bind<GetScanResultDecodedCodeInteractor>()
        bind<GetSelectedContactPhoneNumberInteractor>()
        bind<CalculateCommissionInteractor>()
        bind<CreateTemplateInteractor>()
        bind<SetPaymentSchemeParamsInteractor>()
        bind<ValidateSchemeInteractor>()
        bind<CreateProviderAutopaymentInteractor>()
        bind<GetSelectedContactInteractor>()

        // Payment scheme content handling shares one validator taken from the app scope
        val scope = Toothpick.openScope("app")
        // Resolved eagerly while the module is built, so the app scope must be able to supply a
        // ResourceReader when install runs.
        val resourceReader = scope.getInstance<ResourceReader>()
        val internalFieldValidator = InternalPaymentSchemeFieldValidator(resourceReader)
        // One validator feeds the handler and is also bound below, so direct injections of the
        // validator get the same object the handler uses.
        val paymentSchemeContentHandler = PaymentSchemeContentHandler(internalFieldValidator)
        bind<InternalPaymentSchemeFieldValidator>().toInstance(internalFieldValidator)
        // The same handler object is bound under both reducer and notifier, so consumers of either
        // interface act on one shared instance.
        bind<PaymentSchemeContentReducer>().toInstance(paymentSchemeContentHandler)
        bind<PaymentSchemeContentNotifier>().toInstance(paymentSchemeContentHandler)

        // Content resolver
        bind<ContentResolver>().toProviderInstance {
            // Evaluated at injection time, not at module build; requireContext throws if the
            // fragment is detached at that moment.
            fragment.requireContext().contentResolver
        }
    }

    /**
     * Must run while the fragment is attached to an activity, since requireActivity throws
     * otherwise.
     */
    internal fun install(
        fragment: CreateTemplateFragment,
        args: CreateTemplateFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val createTemplateScope = parentScope.openSubScope(CreateTemplateScopeTag)
        val activity = fragment.requireActivity()
        val modules = arrayOf(
            FragmentActivityModule(activity),
            createTemplateModule(fragment),
            CardModule(),
            OtpHandlerModule(),
        )
        // All four modules go into one child scope, which is then wrapped as a fragment scope tied
        // to this fragment.
        val internalScope = createTemplateScope.installModules(*modules).asFragmentScope(fragment)

        // The factory only describes how to make the view model from the internal scope; nothing
        // is created until the provider below asks.
        val factory = internalScope.createViewModelFactory { getInternalViewModel(CreateTemplateViewModel::class) }
        internalScope.installViewModelBinding(CreateTemplateViewModel::class, args) {
            // ViewModelProvider calls the factory only when the owner's store has no
            // CreateTemplateViewModel yet; otherwise it returns the stored one, for example after
            // a configuration change.
            ViewModelProvider(internalScope.getInternalFragment(), factory)[CreateTemplateViewModel::class.java]
        }

        // block runs last, after all bindings are installed, so code inside it can resolve them.
        internalScope.closeOnDestroy().block()
    }
}

/**
 * Fixed name of the child scope opened in install.
 */
private const val CreateTemplateScopeTag = "create_template"
