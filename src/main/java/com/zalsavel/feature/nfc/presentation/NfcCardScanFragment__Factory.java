/*
 * Creates an NfcCardScanFragment through its constructor, giving it the NfcCardScanScope resolved
 * from the requesting scope.
 */
package com.zalsavel.feature.nfc.presentation;

import com.zalsavel.feature.nfc.di.NfcCardScanScope;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcCardScanFragment__Factory implements Factory<NfcCardScanFragment> {
  @Override
  public NfcCardScanFragment createInstance(Scope scope) {
    // The fragment receives its scope object as a constructor argument, so that scope must be
    // resolvable before the fragment exists; when built by NfcCardScanScope__Factory it in turn
    // wraps the scope's Scope binding.
    NfcCardScanScope fragmentScope = getTargetScope(
        scope).getInstance(NfcCardScanScope.class);
    return new NfcCardScanFragment(fragmentScope);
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
