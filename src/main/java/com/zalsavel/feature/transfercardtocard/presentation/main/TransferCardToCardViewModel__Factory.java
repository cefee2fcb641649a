/*
 * Toothpick factory that builds TransferCardToCardViewModel by resolving 37 dependencies from one
 * scope and passing them positionally to its constructor. Every dependency is fetched eagerly with
 * getInstance; none is wrapped in Lazy or Provider, so each is looked up or created before the
 * view model exists. Among them are the fragment arguments, a state factory, many domain
 * interactors, the local navigator, feature entry points, payment wrappers and a thread scheduler.
 * All annotation flags return false and getTargetScope returns the caller's scope, so scoping
 * comes only from the scope bindings, not from this class.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main;

import com.zalsavel.feature.api.cardrefinance.CardRefinanceFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler;
import com.zalsavel.feature.transfercardtocard.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.transfercardtocard.domain.ForeignTransferInteractor;
import com.zalsavel.feature.transfercardtocard.domain.Get3DSResultInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetCardIssuerCountryInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetCreditDetailsInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetDestinationsInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetInitialSchemeInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetOperationDetailsInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetRefinanceSourcesInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetRepeat3DSResultInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetScannedNfcCardInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetSourcesInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetSuggestionsInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetTransferClientInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GooglePaymentInteractor;
import com.zalsavel.feature.transfercardtocard.domain.IsCardIssuedByOpenBankInteractor;
import com.zalsavel.feature.transfercardtocard.domain.NfcAvailabilityInteractor;
import com.zalsavel.feature.transfercardtocard.domain.RepeatTransferInteractor;
import com.zalsavel.feature.transfercardtocard.domain.SamsungPaymentInteractor;
import com.zalsavel.feature.transfercardtocard.domain.SaveAttachCardTransferDataInteractor;
import com.zalsavel.feature.transfercardtocard.domain.TransferInteractor;
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyAmountInteractor;
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyCommissionInteractor;
import com.zalsavel.feature.transfercardtocard.domain.UpdateTransferSecure3DResultInteractor;
import com.zalsavel.feature.transfercardtocard.domain.ValidateInteractor;
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.googlepay.GooglePayWrapper;
import com.zalsavel.library.resources.ResourceReader;
import com.zalsavel.library.samsungpay.SamsungPayWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransferCardToCardViewModel__Factory implements Factory<TransferCardToCardViewModel> {

  /**
   * Resolves each dependency in the order the constructor takes it, then makes a single
   * constructor call.
   */
  @Override
  public TransferCardToCardViewModel createInstance(Scope targetScope) {
    // The requesting scope is used directly, so every type below must be bound in it or in a
    // parent scope.
    Scope scope = getTargetScope(targetScope);
    // The state factory is requested by its concrete class, so the scope can create it through its
    // own factory when no explicit binding exists.
    TransferCardToCardStateFactory stateFactory = (TransferCardToCardStateFactory) scope.getInstance(com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardStateFactory.class);
    // The fragment arguments come from the scope, not from the fragment, so the scope must be
    // given a TransferCardToCardFragmentArgs instance before this factory runs.
    TransferCardToCardFragmentArgs args = (TransferCardToCardFragmentArgs) scope.getInstance(com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardFragmentArgs.class);
    GetSourcesInteractor getSourcesInteractor = (GetSourcesInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetSourcesInteractor.class);
    GetRefinanceSourcesInteractor getRefinanceSourcesInteractor = (GetRefinanceSourcesInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetRefinanceSourcesInteractor.class);
    GetDestinationsInteractor getDestinationsInteractor = (GetDestinationsInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetDestinationsInteractor.class);
    GetInitialSchemeInteractor getInitialSchemeInteractor = (GetInitialSchemeInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetInitialSchemeInteractor.class);
    // The local name threeDSResultInteractor differs from the type name; it is the seventh
    // constructor argument.
    Get3DSResultInteractor threeDSResultInteractor = (Get3DSResultInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.Get3DSResultInteractor.class);
    CardRefinanceAnalyticsSender cardRefinanceAnalyticsSender = (CardRefinanceAnalyticsSender) scope.getInstance(com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender.class);
    GetRepeat3DSResultInteractor getRepeat3DSResultInteractor = (GetRepeat3DSResultInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetRepeat3DSResultInteractor.class);
    CalculateCommissionInteractor calculateCommissionInteractor = (CalculateCommissionInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.CalculateCommissionInteractor.class);
    ValidateInteractor validateInteractor = (ValidateInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.ValidateInteractor.class);
    // Bound to the local name transferClientInteractor, passed as the twelfth argument.
    GetTransferClientInteractor transferClientInteractor = (GetTransferClientInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetTransferClientInteractor.class);
    IsCardIssuedByOpenBankInteractor isCardIssuedByOpenBankInteractor = (IsCardIssuedByOpenBankInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.IsCardIssuedByOpenBankInteractor.class);
    RepeatTransferInteractor repeatTransferInteractor = (RepeatTransferInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.RepeatTransferInteractor.class);
    TransferInteractor transferInteractor = (TransferInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferInteractor.class);
    ForeignTransferInteractor foreignTransferInteractor = (ForeignTransferInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.ForeignTransferInteractor.class);
    UpdateTransferSecure3DResultInteractor updateTransferSecure3DResultInteractor = (UpdateTransferSecure3DResultInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.UpdateTransferSecure3DResultInteractor.class);
    UpdateMoneyAmountInteractor updateMoneyAmountInteractor = (UpdateMoneyAmountInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyAmountInteractor.class);
    UpdateMoneyCommissionInteractor updateMoneyCommissionInteractor = (UpdateMoneyCommissionInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyCommissionInteractor.class);
    SaveAttachCardTransferDataInteractor saveAttachCardTransferDataInteractor = (SaveAttachCardTransferDataInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.SaveAttachCardTransferDataInteractor.class);
    ResourceReader resourceReader = (ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Requested by interface type, so the scope must bind LocalTransferCardToCardNavigator to an
    // implementation; Toothpick cannot construct an interface.
    LocalTransferCardToCardNavigator localTransferCardToCardNavigator = (LocalTransferCardToCardNavigator) scope.getInstance(com.zalsavel.feature.transfercardtocard.presentation.main.LocalTransferCardToCardNavigator.class);
    // CardRefinanceFeature and RegistrationFeature below are api-package types, so their
    // implementations must also come from bindings in the scope.
    CardRefinanceFeature cardRefinanceFeature = (CardRefinanceFeature) scope.getInstance(com.zalsavel.feature.api.cardrefinance.CardRefinanceFeature.class);
    GetCardIssuerCountryInteractor getCardIssuerCountryInteractor = (GetCardIssuerCountryInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetCardIssuerCountryInteractor.class);
    TransferCardToCardAnalyticsHandler transferCardToCardAnalyticsHandler = (TransferCardToCardAnalyticsHandler) scope.getInstance(com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler.class);
    NfcAvailabilityInteractor nfcAvailabilityInteractor = (NfcAvailabilityInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.NfcAvailabilityInteractor.class);
    GetScannedNfcCardInteractor getScannedNfcCardInteractor = (GetScannedNfcCardInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetScannedNfcCardInteractor.class);
    GetCreditDetailsInteractor getCreditDetailsInteractor = (GetCreditDetailsInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetCreditDetailsInteractor.class);
    SamsungPaymentInteractor samsungPaymentInteractor = (SamsungPaymentInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.SamsungPaymentInteractor.class);
    GetSuggestionsInteractor getSuggestionsInteractor = (GetSuggestionsInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetSuggestionsInteractor.class);
    GetOperationDetailsInteractor getOperationDetailsInteractor = (GetOperationDetailsInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GetOperationDetailsInteractor.class);
    // Payment wrapper libraries are injected next to their matching interactors; the Samsung
    // wrapper and the Google interactor and wrapper take positions 32 to 34.
    SamsungPayWrapper samsungPayWrapper = (SamsungPayWrapper) scope.getInstance(com.zalsavel.library.samsungpay.SamsungPayWrapper.class);
    GooglePaymentInteractor googlePaymentInteractor = (GooglePaymentInteractor) scope.getInstance(com.zalsavel.feature.transfercardtocard.domain.GooglePaymentInteractor.class);
    GooglePayWrapper googlePayWrapper = (GooglePayWrapper) scope.getInstance(com.zalsavel.library.googlepay.GooglePayWrapper.class);
    RegistrationFeature registrationFeature = (RegistrationFeature) scope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    GetCardLiveInteractor getCardLiveInteractor = (GetCardLiveInteractor) scope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    // The scheduler is resolved last and is the final constructor argument.
    ThreadScheduler threadScheduler = (ThreadScheduler) scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Positional call with 37 arguments in the exact order resolved above; adding or reordering a
    // constructor parameter means changing both the lookups and this list.
    return new TransferCardToCardViewModel(stateFactory, args, getSourcesInteractor, getRefinanceSourcesInteractor, getDestinationsInteractor, getInitialSchemeInteractor, threeDSResultInteractor, cardRefinanceAnalyticsSender, getRepeat3DSResultInteractor, calculateCommissionInteractor, validateInteractor, transferClientInteractor, isCardIssuedByOpenBankInteractor, repeatTransferInteractor, transferInteractor, foreignTransferInteractor, updateTransferSecure3DResultInteractor, updateMoneyAmountInteractor, updateMoneyCommissionInteractor, saveAttachCardTransferDataInteractor, resourceReader, localTransferCardToCardNavigator, cardRefinanceFeature, getCardIssuerCountryInteractor, transferCardToCardAnalyticsHandler, nfcAvailabilityInteractor, getScannedNfcCardInteractor, getCreditDetailsInteractor, samsungPaymentInteractor, getSuggestionsInteractor, getOperationDetailsInteractor, samsungPayWrapper, googlePaymentInteractor, googlePayWrapper, registrationFeature, getCardLiveInteractor, threadScheduler);
  }

  /**
   * False here and in the other flags, so Toothpick neither caches this view model as a singleton
   * nor ties it to a named scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the scope that asked for the instance, so all lookups above run against it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
