/*
 * Builds a LocalChangePhoneNavigatorImpl for Toothpick from an OnlineCallNavigator, which is
 * resolved at once, and a NavController, which is resolved lazily; all flag methods return false.
 */
package com.zalsavel.feature.smsinfo.phone.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalChangePhoneNavigatorImpl__Factory implements Factory<com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigatorImpl> {

  @Override
  public com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.call.OnlineCallNavigator navigator = (com.zalsavel.app.call.OnlineCallNavigator) targetScope.getInstance(com.zalsavel.app.call.OnlineCallNavigator.class);
    // getLazy defers the NavController lookup until the navigator first calls get() on the
    // wrapper, after which Toothpick reuses the resolved instance. Construction therefore succeeds
    // even if no NavController is bound yet, and a missing binding surfaces only at first use.
    Lazy<androidx.navigation.NavController> navControllerLazy = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigatorImpl(navigator, navControllerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
