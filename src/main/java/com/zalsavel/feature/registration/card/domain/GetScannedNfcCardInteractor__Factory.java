/*
 * Supplies GetScannedNfcCardInteractor with a ThreadScheduler and an NfcScanResultStorage. Both
 * are resolved from the scope passed to createInstance and handed to the constructor in that
 * order. getTargetScope returns its argument and each flag is false, so the scope does not cache
 * the interactor.
 */
package com.zalsavel.feature.registration.card.domain;

import com.zalsavel.feature.nfc.data.NfcScanResultStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetScannedNfcCardInteractor__Factory implements Factory<GetScannedNfcCardInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetScannedNfcCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // NfcScanResultStorage comes from the nfc feature's data package, and the scope must be able
    // to provide it for createInstance to finish.
    NfcScanResultStorage nfcScanResultStorage = targetScope.getInstance(NfcScanResultStorage.class);
    return new GetScannedNfcCardInteractor(threadScheduler, nfcScanResultStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
