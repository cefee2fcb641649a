/*
 * Creates an NfcScanResultInMemoryStorage with its no-argument constructor, resolving nothing from
 * the scope.
 */
package com.zalsavel.feature.nfc.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcScanResultInMemoryStorage__Factory implements Factory<NfcScanResultInMemoryStorage> {
  @Override
  public NfcScanResultInMemoryStorage createInstance(Scope scope) {
    // With all five flags false this factory declares no singleton, so every call returns a
    // separate, freshly constructed storage.
    return new NfcScanResultInMemoryStorage();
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
