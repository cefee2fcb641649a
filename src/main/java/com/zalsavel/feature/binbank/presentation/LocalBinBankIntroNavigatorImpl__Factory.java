/*
 * Creates a LocalBinBankIntroNavigatorImpl that receives a Lazy handle to NavController from the
 * requesting scope instead of the controller itself; all annotation flags are false.
 */
package com.zalsavel.feature.binbank.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalBinBankIntroNavigatorImpl__Factory implements Factory<LocalBinBankIntroNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalBinBankIntroNavigatorImpl createInstance(Scope scope) {
    // getLazy defers the NavController lookup until get is first called on the handle, so the
    // navigator can be built before a NavController is bound.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalBinBankIntroNavigatorImpl(navControllerLazy);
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
