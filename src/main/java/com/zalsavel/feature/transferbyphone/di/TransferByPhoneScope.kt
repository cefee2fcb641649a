/*
 * Builds the Toothpick dependency scope for the transfer-by-phone screen. install opens a named
 * child of the injected parent scope and installs the activity, OTP, feature and
 * products-invalidator modules into it. It then ties the scope to the fragment, registers the
 * screen's view model binding together with the fragment args, and finally hands the scope to the
 * caller's block. createModule supplies the feature bindings: interactors bound to themselves,
 * domain interfaces mapped to data and in-memory implementations, API objects built once by
 * providers, and a ContentResolver read from the fragment's context.
 */
package com.zalsavel.feature.transferbyphone.di

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsHandler
import com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsSender
import com.zalsavel.feature.transferbyphone.data.SbpOptionsInMemoryDataStorage
import com.zalsavel.feature.transferbyphone.data.SbpOptionsInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.SendToFriendDataRepository
import com.zalsavel.feature.transferbyphone.data.SendToFriendInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneDataRepository
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneSbpDataRepository
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneSbpInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.TransferClientOtkritieInfoInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.TransferClientOtkritieInfoStorage
import com.zalsavel.feature.transferbyphone.data.network.SendToFriendApi
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.feature.transferbyphone.domain.SendToFriendStorage
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpStorage
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetContactPhoneNumberInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSelectedContactInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetShowCentsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSourcesInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSuggestionsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.RepeatTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.SbpTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.SendToFriendTransferInteractor
import com.zalsavel.feature.transferbyphone.presentation.LocalTransferByPhoneNavigator
import com.zalsavel.feature.transferbyphone.presentation.LocalTransferByPhoneNavigatorImpl
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragment
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragmentArgs
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneInitialStateFactory
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneStateFactory
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneViewModel
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The parent scope is injected, so the child scope built here inherits every binding the parent
 * can resolve, while the bindings added here stay invisible to the parent.
 */
class TransferByPhoneScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise. The block runs with the finished scope as its receiver, so the caller can inject
     * only after every module and the view model binding are in place.
     */
    internal fun install(
        fragment: TransferByPhoneFragment,
        args: TransferByPhoneFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // The child scope always gets the fixed name "transfer_by_phone" under the parent. The
        // four modules are installed before the view model binding below, so the view model's
        // dependencies can be resolved from them.
        parentScope.openSubScope("transfer_by_phone")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                createModule(fragment),
                ProductsInvalidatorModule()
            )
            .asFragmentScope(fragment)
            .run {
                // The factory builds the view model from this scope through getInternalViewModel.
                // That way the view model receives its constructor dependencies from the modules
                // installed above.
                val internalFactory = createViewModelFactory {
                    getInternalViewModel(TransferByPhoneViewModel::class)
                }
                // The binding's provider asks ViewModelProvider on internalFragment.
                // ViewModelProvider returns an instance already held in that owner's
                // ViewModelStore, so the factory runs only when no view model exists yet, for
                // example on first creation but not after a configuration change. The args are
                // passed along with the binding.
                installViewModelBinding(TransferByPhoneViewModel::class, args) {
                    ViewModelProvider(
                        internalFragment,
                        internalFactory
                    ).get(TransferByPhoneViewModel::class.java)
                }
                // This call comes last so that the block only ever sees a scope with all bindings
                // installed. The scope it receives is the one returned by closeOnDestroy.
                block(closeOnDestroy())
            }
    }

    /**
     * The fragment is used only by the ContentResolver binding at the end. The lambda there
     * captures it, so the module holds a reference to this fragment.
     */
    private fun createModule(fragment: Fragment): Module {
        return module {
            // A bare bind with no target binds the class to itself. Toothpick then builds it
            // through its injectable constructor.
            bind<CalculateCommissionByPhoneInteractor>()
            bind<GetBankChangesInteractor>()
            bind<GetPhoneTransferClientInteractor>()
            bind<GetSelectedContactInteractor>()
            bind<CancelPhoneTransferInteractor>()
            bind<GetContactPhoneNumberInteractor>()
            bind<CalculateCommissionByPhoneInteractor>()
            bind<CalculateSbpCommissionInteractor>()
            bind<ClassicTransferInteractor>()
            bind<SbpTransferInteractor>()
            bind<RepeatTransferInteractor>()
            bind<GetInitialSchemeInteractor>()
            bind<GetSourcesInteractor>()
            bind<GetShowCentsInteractor>()
            bind<SendToFriendTransferInteractor>()
            bind<GetSuggestionsInteractor>()
            bind<GetOperationDetailsInteractor>()

            // singleton() makes this scope create one state factory and share it with every
            // consumer in the scope.
            bind<TransferByPhoneStateFactory>().toClass<TransferByPhoneInitialStateFactory>().singleton()

            // Repository interfaces map to data implementations. No scope modifier is set here, so
            // whether instances are shared is left to the implementation classes.
            bind<TransferByPhoneRepository>().toClass<TransferByPhoneDataRepository>()
            bind<TransferByPhoneSbpRepository>().toClass<TransferByPhoneSbpDataRepository>()
            bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
            bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
            bind<ContactsRepository>().toClass<ContactsDataRepository>()
            bind<SendToFriendRepository>().toClass<SendToFriendDataRepository>()

            // The storage interfaces map to in-memory implementations bound only in this child
            // scope. The parent scope and its other children therefore cannot resolve these
            // storages through this scope.
            bind<TransferByPhoneSbpStorage>().toClass<TransferByPhoneSbpInMemoryStorage>()
            bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
            bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
            bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
            bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
            bind<SendToFriendStorage>().toClass<SendToFriendInMemoryStorage>()
            bind<SbpOptionsInMemoryStorage>().toClass<SbpOptionsInMemoryDataStorage>()
            bind<TransferClientOtkritieInfoStorage>().toClass<TransferClientOtkritieInfoInMemoryStorage>()

            // toProvider with providesSingleton makes the provider's result be created once and
            // reused for every injection of the API within this scope.
            bind<SendToFriendApi>().toProvider<SendToFriendApiProvider>().providesSingleton()
            bind<TransferByPhoneApi>().toProvider<TransferByPhoneApiProvider>().providesSingleton()

            // The local navigator interface is bound to its implementation in this scope only.
            bind<LocalTransferByPhoneNavigator>().toClass<LocalTransferByPhoneNavigatorImpl>()

            // The lambda is evaluated when a ContentResolver is requested, not when the module is
            // built. requireContext throws if the fragment is not attached to a context at that
            // moment.
            bind<ContentResolver>().toProviderInstance { fragment.requireContext().contentResolver }
            // Analytics calls go through the handler interface, which is bound here to the sender
            // implementation.
            bind<TransferByPhoneAnalyticsHandler>().toClass<TransferByPhoneAnalyticsSender>()
        }
    }

    companion object
}
