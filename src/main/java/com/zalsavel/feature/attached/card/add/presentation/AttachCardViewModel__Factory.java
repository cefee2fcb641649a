/*
 * Assembles an AttachCardViewModel for Toothpick from six dependencies resolved in the requesting
 * scope. They are a local navigator, interactors for adding a card, bank info, NFC availability
 * and scanned NFC cards, and a transfer event sender. Each is fetched in constructor order and
 * passed through unchanged.
 */
package com.zalsavel.feature.attached.card.add.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.presentation.AttachCardViewModel}.
 */
public final class AttachCardViewModel__Factory implements Factory<com.zalsavel.feature.attached.card.add.presentation.AttachCardViewModel> {

  @Override
  public com.zalsavel.feature.attached.card.add.presentation.AttachCardViewModel createInstance(Scope scope) {
     // getTargetScope returns the caller's scope, so all six lookups search it.
     Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigator param1 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigator.class);
    // The add and bank-info dependencies are requested by the AttachCardAddInteractor and
    // AttachCardBankInfoInteractor types, so the view model gets whatever the scope binds to those
    // types.
    com.zalsavel.feature.attached.card.add.domain.AttachCardAddInteractor param2 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardAddInteractor.class);
    com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoInteractor param3 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoInteractor.class);
    com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor param4 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor.class);
    com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor param5 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor.class);
    com.zalsavel.legacy.app.analytics.transfers.TransferEventSender param6 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.transfers.TransferEventSender.class);
    // Any lookup above that throws aborts creation before this constructor runs.
    return new com.zalsavel.feature.attached.card.add.presentation.AttachCardViewModel(param1, param2, param3, param4, param5, param6);
  }

  /**
   * Every flag is false, so each call yields a new view model and nothing is cached here.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
