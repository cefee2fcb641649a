/*
 * Builds a RegistrationNavigatorImpl for Toothpick from six values in the requesting scope: the
 * host Fragment, a lazy NavController, and the card showcase, online call, NFC card scan and
 * ATMs-and-offices navigators. All flag methods return false, so no scope or singleton handling
 * applies.
 */
package com.zalsavel.feature.registration.common.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationNavigatorImpl, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationNavigatorImpl__Factory implements Factory<com.zalsavel.feature.registration.common.presentation.RegistrationNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.presentation.RegistrationNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Fragment is resolved by type with no name, so it is whichever Fragment the scope has
    // bound.
    androidx.fragment.app.Fragment param1 = targetScope.getInstance(androidx.fragment.app.Fragment.class);
    // getLazy returns a Lazy wrapper instead of the NavController itself. The NavController is
    // resolved only when get() is first called on the wrapper, not while the navigator is being
    // built.
    toothpick.Lazy<androidx.navigation.NavController> param2 = targetScope.getLazy(androidx.navigation.NavController.class);
    com.zalsavel.app.cardshowcase.CardShowcaseNavigator param3 = targetScope.getInstance(com.zalsavel.app.cardshowcase.CardShowcaseNavigator.class);
    com.zalsavel.app.call.OnlineCallNavigator param4 = targetScope.getInstance(com.zalsavel.app.call.OnlineCallNavigator.class);
    com.zalsavel.app.nfc.NfcCardScanNavigator param5 = targetScope.getInstance(com.zalsavel.app.nfc.NfcCardScanNavigator.class);
    com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator param6 = targetScope.getInstance(com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator.class);
    return new com.zalsavel.feature.registration.common.presentation.RegistrationNavigatorImpl(param1, param2, param3, param4, param5, param6);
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
  public boolean hasReleasableAnnotation() {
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
}
