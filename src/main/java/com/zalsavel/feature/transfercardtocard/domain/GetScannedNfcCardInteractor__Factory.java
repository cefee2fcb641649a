/*
 * Supplies GetScannedNfcCardInteractor, built from the thread scheduler and the NFC scan result
 * storage, both resolved from the requesting scope. Here the scheduler comes first, matching this
 * constructor's parameter order, unlike the other factories here that take a scheduler, which pass
 * it last. All flags are false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetScannedNfcCardInteractor__Factory implements Factory<GetScannedNfcCardInteractor> {
  @Override
  public GetScannedNfcCardInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Only reached after the scheduler lookup returns; a throw from either leaves no interactor.
    com.zalsavel.feature.nfc.data.NfcScanResultStorage nfcScanResultStorage = (com.zalsavel.feature.nfc.data.NfcScanResultStorage) currentScope.getInstance(com.zalsavel.feature.nfc.data.NfcScanResultStorage.class);
    return new GetScannedNfcCardInteractor(threadScheduler, nfcScanResultStorage);
  }

  // The caller's scope is used directly.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
