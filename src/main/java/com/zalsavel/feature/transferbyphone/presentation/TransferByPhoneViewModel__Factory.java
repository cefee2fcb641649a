/*
 * Wires a TransferByPhoneViewModel by resolving 22 dependencies from the caller's scope and
 * passing them to its constructor in one call. They are the fragment args, a state factory,
 * seventeen interactors, a ResourceReader, an analytics handler and a navigator. Lookups run
 * eagerly in source order, so the first one the scope cannot satisfy stops creation. All
 * annotation checks return false, so each request builds a new view model rather than reusing one.
 */
package com.zalsavel.feature.transferbyphone.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for TransferByPhoneViewModel
 */
@SuppressWarnings("unused")
public final class TransferByPhoneViewModel__Factory implements Factory<TransferByPhoneViewModel> {
  @Override
  public TransferByPhoneViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // args is resolved like any other dependency, so the scope must already hold a
    // TransferByPhoneFragmentArgs binding when the view model is requested.
    com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragmentArgs.class);
    // The state factory is requested by the TransferByPhoneStateFactory type, not
    // TransferByPhoneInitialStateFactory. The view model receives whichever object the scope binds
    // to this type.
    com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneStateFactory stateFactory = targetScope.getInstance(com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneStateFactory.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor getBankChanges = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor getInitialScheme = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor getPhoneTransferClient = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor cancelPhoneTransfer = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor getBanks = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor.class);
    // When the scope has no explicit binding for a concrete class such as GetSourcesInteractor,
    // Toothpick falls back to that class's factory. This single lookup then resolves the three
    // repositories and the scheduler as well.
    com.zalsavel.feature.transferbyphone.domain.interactors.GetSourcesInteractor getSources = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetSourcesInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor calculateCommission = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor calculateSbpCommission = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor calculateSendToFriendCommission = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor.class);
    // The three transfer interactors are resolved one after another. SbpTransferInteractor and
    // SendToFriendTransferInteractor each make their own OtpHandler and ThreadScheduler lookups,
    // so any sharing of those objects depends only on the scope's bindings.
    com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor classicTransfer = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.SbpTransferInteractor sbpTransfer = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.SbpTransferInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.SendToFriendTransferInteractor sendToFriendTransfer = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.SendToFriendTransferInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.RepeatTransferInteractor repeatTransferInteractor = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.RepeatTransferInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetShowCentsInteractor getShowCentsInteractor = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetShowCentsInteractor.class);
    // If GetSuggestionsInteractor is built through GetSuggestionsInteractor__Factory, it asks the
    // scope for an Activity. Requesting the view model in a scope without an Activity binding then
    // fails at this line.
    com.zalsavel.feature.transferbyphone.domain.interactors.GetSuggestionsInteractor getSuggestionsInteractor = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetSuggestionsInteractor.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor getOperationDetailsInteractor = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsHandler analyticsHandler = targetScope.getInstance(com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsHandler.class);
    // The navigator is requested by the LocalTransferByPhoneNavigator type, not by
    // LocalTransferByPhoneNavigatorImpl, so the scope must bind that type. If
    // LocalTransferByPhoneNavigatorImpl__Factory supplies it, its NavController stays unresolved
    // until first used.
    com.zalsavel.feature.transferbyphone.presentation.LocalTransferByPhoneNavigator navigator = targetScope.getInstance(com.zalsavel.feature.transferbyphone.presentation.LocalTransferByPhoneNavigator.class);
    com.zalsavel.feature.transferbyphone.domain.interactors.GetSelectedContactInteractor getSelectedContactInteractor = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.interactors.GetSelectedContactInteractor.class);
    // The arguments are passed in the order they were resolved. Changing the constructor's
    // parameters means editing both this argument list and the lookups above.
    return new TransferByPhoneViewModel(args, stateFactory, getBankChanges, getInitialScheme, getPhoneTransferClient, cancelPhoneTransfer, getBanks, getSources, calculateCommission, calculateSbpCommission, calculateSendToFriendCommission, classicTransfer, sbpTransfer, sendToFriendTransfer, repeatTransferInteractor, getShowCentsInteractor, getSuggestionsInteractor, getOperationDetailsInteractor, resourceReader, analyticsHandler, navigator, getSelectedContactInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
