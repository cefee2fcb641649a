/*
 * Constructs a LocalAttachCardNavigatorImpl for Toothpick from a Fragment, an Activity and an
 * NfcCardScanNavigator, each looked up in the requesting scope.
 */
package com.zalsavel.feature.attached.card.add.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigatorImpl}.
 */
public final class LocalAttachCardNavigatorImpl__Factory implements Factory<com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigatorImpl> {

  @Override
  public com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigatorImpl createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
    // Fragment and Activity are resolved by their framework types, so this factory only succeeds
    // in a scope that can supply both, and the navigator holds whatever instances that scope
    // returns.
    androidx.fragment.app.Fragment param1 = targetScope.getInstance(androidx.fragment.app.Fragment.class);
    android.app.Activity param2 = targetScope.getInstance(android.app.Activity.class);
    com.zalsavel.app.nfc.NfcCardScanNavigator param3 = targetScope.getInstance(com.zalsavel.app.nfc.NfcCardScanNavigator.class);
    return new com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigatorImpl(param1, param2, param3);
  }

  /**
   * With every flag false, a new navigator is built on each call and this factory keeps no state.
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
