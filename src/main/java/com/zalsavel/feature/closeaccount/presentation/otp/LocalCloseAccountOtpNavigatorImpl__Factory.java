/*
 * Creates a LocalCloseAccountOtpNavigatorImpl and hands it a Toothpick Lazy wrapper for
 * NavController instead of the controller itself.
 */
package com.zalsavel.feature.closeaccount.presentation.otp;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalCloseAccountOtpNavigatorImpl__Factory implements Factory<LocalCloseAccountOtpNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCloseAccountOtpNavigatorImpl createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // getLazy delays the NavController lookup until the navigator first calls get(). The factory
    // can therefore run before a NavController is bound in the scope, and a missing binding only
    // shows up at that first use.
    Lazy<NavController> navControllerLazy = $$scope.getLazy(NavController.class);
    return new LocalCloseAccountOtpNavigatorImpl(navControllerLazy);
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
