/*
 * Builds the dependency-injection scope for the card-to-card transfer confirmation screen. install
 * opens a named child of the injected parent scope and installs three modules into it: one built
 * from the fragment's activity, the bindings from createBindingsModule, and
 * ProductsInvalidatorModule. It then wraps the child as a fragment scope and registers a factory
 * and binding for TransferCardToCardConfirmViewModel on it. Finally it hands the scope, tied to
 * the fragment's lifecycle, to the caller's block. The factory and binding are created only after
 * the modules are in place.
 */
package com.zalsavel.feature.transfercardtocard.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsSender
import com.zalsavel.feature.transfercardtocard.data.BankBinsInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.CardIssueCountryInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.TransferCardToCardDataRepository
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApi
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApiProvider
import com.zalsavel.feature.transfercardtocard.domain.BankBinsStorage
import com.zalsavel.feature.transfercardtocard.domain.CardIssueCountryStorage
import com.zalsavel.feature.transfercardtocard.domain.Complete3DS2MethodInteractor
import com.zalsavel.feature.transfercardtocard.domain.Get3DS2MethodStateInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetAttachCardDataInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyAmountInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetStorage3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.Secure3D2MethodStatePollInteractor
import com.zalsavel.feature.transfercardtocard.domain.StoreResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository
import com.zalsavel.feature.transfercardtocard.presentation.transferconfirm.LocalTransferCardToCardConfirmNavigator
import com.zalsavel.feature.transfercardtocard.presentation.transferconfirm.LocalTransferCardToCardConfirmNavigatorImpl
import com.zalsavel.feature.transfercardtocard.presentation.transferconfirm.TransferCardToCardConfirmFragment
import com.zalsavel.feature.transfercardtocard.presentation.transferconfirm.TransferCardToCardConfirmFragmentArgs
import com.zalsavel.feature.transfercardtocard.presentation.transferconfirm.TransferCardToCardConfirmViewModel
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is injected, so the confirm scope always opens as a child of whichever scope builds
 * this class; install is the only non-private method.
 */
class TransferCardToCardConfirmScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Toothpick's openSubScope returns the child already open under this parent with the same name
     * rather than creating a second one, so installs that overlap before a close share one child
     * scope.
     */
    private fun openConfirmSubScope(): Scope {
        return parentScope.openSubScope(CARD_TO_CARD_TRANSFER_CONFIRM_SCOPE)
    }

    /**
     * A bind with no target binds the class to itself, and the scope builds it by constructor
     * injection. The interface bindings map repositories, in-memory storages, the navigator and
     * analytics to their implementations. Only the API binding below carries a singleton flag.
     */
    private fun createBindingsModule() = module {
        bind<GetStorage3DSResultInteractor>()
        bind<Get3DS2MethodStateInteractor>()
        bind<Complete3DS2MethodInteractor>()
        bind<GetMoneyAmountInteractor>()
        bind<GetMoneyCommissionInteractor>()
        bind<StoreResultInteractor>()
        bind<GetAttachCardDataInteractor>()
        bind<Secure3D2MethodStatePollInteractor>()

        bind<TransferCardToCardRepository>().toClass<TransferCardToCardDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        bind<DeviceInfoRepository>().toClass<DeviceInfoDataRepository>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<BankBinsStorage>().toClass<BankBinsInMemoryStorage>()
        bind<CardIssueCountryStorage>().toClass<CardIssueCountryInMemoryStorage>()

        // providesSingleton makes the scope keep the first TransferCardToCardApi the provider
        // returns and hand that same instance to every later injection in this scope.
        bind<TransferCardToCardApi>().toProvider<TransferCardToCardApiProvider>().providesSingleton()
        bind<LocalTransferCardToCardConfirmNavigator>().toClass<LocalTransferCardToCardConfirmNavigatorImpl>()
        bind<TransferCardToCardAnalyticsHandler>().toClass<TransferCardToCardAnalyticsSender>()
    }

    internal fun install(
        fragment: TransferCardToCardConfirmFragment,
        args: TransferCardToCardConfirmFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // can only run while the fragment has an activity.
        val scope = openConfirmSubScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingsModule(),
                ProductsInvalidatorModule()
            )
            .asFragmentScope(fragment)
        // The factory resolves the ViewModel from this scope, so the ViewModel's dependencies come
        // from the modules installed just above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel<TransferCardToCardConfirmViewModel>()
        }
        // ViewModelProvider stores the ViewModel in the fragment's ViewModelStore and calls the
        // factory only when no instance of this class is stored yet. When an instance is already
        // stored, as after a configuration change, that existing instance is returned instead of a
        // new one being built.
        scope.installViewModelBinding<TransferCardToCardConfirmViewModel>(args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(TransferCardToCardConfirmViewModel::class.java)
        }
        // The scope is closed together with the fragment's lifecycle
        block(scope.closeOnDestroy())
    }
}
