/*
 * Creates a SaveNfcScanResultInteractor around whatever NfcScanResultStorage the requesting scope
 * provides.
 */
package com.zalsavel.feature.nfc.domain;

import com.zalsavel.feature.nfc.data.NfcScanResultStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveNfcScanResultInteractor__Factory implements Factory<SaveNfcScanResultInteractor> {
  @Override
  public SaveNfcScanResultInteractor createInstance(Scope scope) {
    // The storage is requested by the NfcScanResultStorage type, so which implementation the
    // interactor writes to is decided by the scope's binding for that type, not by this factory.
    NfcScanResultStorage nfcScanResultStorage = getTargetScope(
        scope).getInstance(NfcScanResultStorage.class);
    return new SaveNfcScanResultInteractor(nfcScanResultStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Each createInstance call builds a new interactor; whether the storage is shared depends only
    // on its binding.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
