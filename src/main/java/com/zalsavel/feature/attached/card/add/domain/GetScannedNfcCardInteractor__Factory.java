/*
 * Makes a GetScannedNfcCardInteractor for Toothpick from a ThreadScheduler and an
 * NfcScanResultStorage, both resolved from the scope passed to createInstance.
 */
package com.zalsavel.feature.attached.card.add.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor}.
 */
public final class GetScannedNfcCardInteractor__Factory implements Factory<com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor> {

  @Override
  public com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor createInstance(Scope scope) {
     // The same scope is used for lookup, since getTargetScope returns its argument unchanged.
     Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Whether this storage object is shared with other consumers depends on how the scope provides
    // NfcScanResultStorage, not on this factory.
    com.zalsavel.feature.nfc.data.NfcScanResultStorage param2 = targetScope.getInstance(com.zalsavel.feature.nfc.data.NfcScanResultStorage.class);
    return new com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor(param1, param2);
  }

  /**
   * Because every flag is false, each call constructs a separate interactor.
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
