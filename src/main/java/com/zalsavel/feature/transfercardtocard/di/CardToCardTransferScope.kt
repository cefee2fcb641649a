/*
 * Builds and hands out a Toothpick dependency scope for the card-to-card transfer screen. install
 * opens a child of the injected parent scope and installs the activity, card, OTP, refinance and
 * product-invalidator modules together with a module built here. That module binds the screen's
 * interactors, repositories, in-memory storages, API and navigator. The result is wrapped as a
 * FragmentScope tied to the fragment, a view-model factory and binding are registered on it, and
 * the result of closeOnDestroy is passed to the caller's block. Modules must be installed before
 * the factory and binding are created, because both resolve their objects from this scope.
 */
package com.zalsavel.feature.transfercardtocard.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelper
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelperImpl
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.api.cardrefinance.CardRefinanceFeature
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardrefinance.CardRefinanceFeatureImpl
import com.zalsavel.feature.cardrefinance.di.CardRefinanceModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointDataStorage
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsSender
import com.zalsavel.feature.transfercardtocard.data.BankBinsInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.CardIssueCountryInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.TransferCardToCardDataRepository
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApi
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApiProvider
import com.zalsavel.feature.transfercardtocard.domain.BankBinsStorage
import com.zalsavel.feature.transfercardtocard.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.CardIssueCountryStorage
import com.zalsavel.feature.transfercardtocard.domain.Get3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetCardIssuerCountryInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetDestinationsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetOperationDetailsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetRefinanceSourcesInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetRepeat3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetSourcesInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetSuggestionsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetTransferClientInteractor
import com.zalsavel.feature.transfercardtocard.domain.GooglePaymentInteractor
import com.zalsavel.feature.transfercardtocard.domain.IsCardIssuedByOpenBankInteractor
import com.zalsavel.feature.transfercardtocard.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.transfercardtocard.domain.RepeatTransferInteractor
import com.zalsavel.feature.transfercardtocard.domain.SamsungPaymentInteractor
import com.zalsavel.feature.transfercardtocard.domain.SaveAttachCardTransferDataInteractor
import com.zalsavel.feature.transfercardtocard.domain.StoreResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository
import com.zalsavel.feature.transfercardtocard.domain.TransferInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyAmountInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateTransferSecure3DResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.ValidateInteractor
import com.zalsavel.feature.transfercardtocard.presentation.main.LocalTransferCardToCardNavigator
import com.zalsavel.feature.transfercardtocard.presentation.main.LocalTransferCardToCardNavigatorImpl
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardFragment
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardFragmentArgs
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardInitialStateFactory
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardStateFactory
import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardViewModel
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSenderImpl
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Holds only the injected parent scope; each call to install opens the transfer scope as a child
 * of it, so bindings not declared here are looked up in the parent.
 */
class CardToCardTransferScope @Inject constructor(val parentScope: Scope) {

    /**
     * The fragment must already be attached to an activity, since requireActivity throws
     * IllegalStateException otherwise. args are handed to the view-model binding, and block is
     * where the caller receives the finished scope.
     */
    internal fun install(
        fragment: TransferCardToCardFragment,
        args: TransferCardToCardFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Toothpick's openSubScope returns the existing child if one with this name is already
        // open, so a second install while the first scope is alive installs modules into that same
        // scope.
        val cardToCardTransferScope = openCardToCardScope()
        // The activity is needed up front to build FragmentActivityModule; this is the step that
        // fails for a detached fragment.
        val requireActivity = fragment.requireActivity()
        val cardToCardTransferModule = createFragmentModule(fragment)
        // Everything the view model and its dependencies resolve comes from these six modules plus
        // the parent scope; a type missing from all of them fails at injection time rather than
        // here.
        val closeable = cardToCardTransferScope.installModules(
            FragmentActivityModule(requireActivity),
            CardModule(),
            OtpHandlerModule(),
            cardToCardTransferModule,
            CardRefinanceModule(),
            ProductsInvalidatorModule()
        ).asFragmentScope(fragment)
        // The lambda runs only when the factory is asked for an instance, and it resolves the view
        // model from the now fully configured scope.
        val cardToCardViewModelFactory = closeable.createViewModelFactory {
            getInternalViewModel(TransferCardToCardViewModel::class)
        }
        // Going through ViewModelProvider on internalFragment means the factory above is used only
        // when that owner's ViewModelStore has no TransferCardToCardViewModel yet. Otherwise the
        // stored instance is returned, so it survives configuration changes.
        closeable.installViewModelBinding(TransferCardToCardViewModel::class, args) {
            ViewModelProvider(closeable.internalFragment, cardToCardViewModelFactory)[TransferCardToCardViewModel::class.java]
        }

        // block is called synchronously, so when install returns the caller has already used the
        // scope.
        block(closeable.closeOnDestroy())
    }

    /**
     * A bind with no target binds the class to itself. Apart from the state factory and the API,
     * these bindings add no singleton marker, so how long an instance lives is not set here.
     */
    private fun createFragmentModule(fragment: TransferCardToCardFragment) = module {
        // Dependencies that ask for a plain Fragment get this exact fragment instance.
        bind<Fragment>().toInstance(fragment)
        bind<ActivityDelegateHelper>().toClass<ActivityDelegateHelperImpl>()
        bind<CalculateCommissionInteractor>()
        bind<Get3DSResultInteractor>()
        bind<GetRepeat3DSResultInteractor>()
        bind<GetDestinationsInteractor>()
        bind<GetSourcesInteractor>()
        bind<GetRefinanceSourcesInteractor>()
        bind<RepeatTransferInteractor>()
        bind<TransferInteractor>()
        bind<ValidateInteractor>()
        bind<UpdateMoneyAmountInteractor>()
        bind<UpdateMoneyCommissionInteractor>()
        bind<UpdateTransferSecure3DResultInteractor>()
        bind<StoreResultInteractor>()
        bind<GetInitialSchemeInteractor>()
        bind<SaveAttachCardTransferDataInteractor>()
        bind<GetTransferClientInteractor>()
        bind<IsCardIssuedByOpenBankInteractor>()
        bind<GetCardIssuerCountryInteractor>()
        // Marked singleton, so every consumer inside this scope shares one state factory, and the
        // initial-state implementation is what they receive.
        bind<TransferCardToCardStateFactory>()
            .toClass<TransferCardToCardInitialStateFactory>()
            .singleton()
        bind<NfcAvailabilityInteractor>()
        bind<GetScannedNfcCardInteractor>()
        bind<SamsungPaymentInteractor>()
        bind<GetCreditDetailsInteractor>()
        bind<GooglePaymentInteractor>()
        bind<GetSuggestionsInteractor>()
        bind<GetOperationDetailsInteractor>()
        // Repository interfaces are mapped to their data implementations. The legacy device,
        // restrictions and user-info repositories are provided in this scope rather than taken
        // from the parent.
        bind<TransferCardToCardRepository>().toClass<TransferCardToCardDataRepository>()
        bind<DeviceInfoRepository>().toClass<DeviceInfoDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<CardRefinanceFeature>().toClass<CardRefinanceFeatureImpl>()
        bind<CardRefinanceAnalyticsSender>().toClass<CardRefinanceAnalyticsSenderImpl>()
        // Each storage interface is mapped to one implementation. Whether two consumers see the
        // same stored data depends on how the implementing classes are scoped, since these
        // bindings do not mark them singleton.
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<SelectedPointStorage>().toClass<SelectedPointDataStorage>()
        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()
        bind<BankBinsStorage>().toClass<BankBinsInMemoryStorage>()
        bind<CardIssueCountryStorage>().toClass<CardIssueCountryInMemoryStorage>()

        // providesSingleton makes Toothpick call the provider once in this scope and reuse the API
        // instance it returns for every later injection.
        bind<TransferCardToCardApi>().toProvider<TransferCardToCardApiProvider>().providesSingleton()
        // The navigator and analytics handler are bound per interface, so code in this feature
        // depends only on the interfaces.
        bind<LocalTransferCardToCardNavigator>().toClass<LocalTransferCardToCardNavigatorImpl>()
        bind<TransferCardToCardAnalyticsHandler>().toClass<TransferCardToCardAnalyticsSender>()
    }

    /**
     * Named with the constant tag, so reopening under the same parent addresses the same child
     * scope.
     */
    private fun openCardToCardScope() =
        parentScope.openSubScope(CARD_TO_CARD_SCOPE_TAG)

    private companion object {
        // The scope name used for the child scope; changing it means a new name, and it will not
        // match any child scope already open under the old one.
        private const val CARD_TO_CARD_SCOPE_TAG = "card_to_card_transfer"
    }
}
