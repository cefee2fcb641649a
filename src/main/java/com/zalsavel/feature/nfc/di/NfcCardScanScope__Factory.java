/*
 * Creates an NfcCardScanScope around the Scope instance that the requesting scope resolves for the
 * Scope type.
 */
package com.zalsavel.feature.nfc.di;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcCardScanScope__Factory implements Factory<NfcCardScanScope> {
  @Override
  public NfcCardScanScope createInstance(Scope scope) {
    // getInstance(Scope.class) is resolved in the same scope that is building the object, because
    // getTargetScope returns its argument unchanged.
    Scope parentScope = getTargetScope(
        scope).getInstance(Scope.class);
    return new NfcCardScanScope(parentScope);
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
