/*
 * Builds a LocalInsuranceInfoNavigatorImpl for Toothpick, giving it a Lazy handle to the
 * NavController instead of the controller itself. The target scope is the caller's scope, and
 * every annotation query answers false.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalInsuranceInfoNavigatorImpl__Factory implements Factory<LocalInsuranceInfoNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalInsuranceInfoNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get() on the handle.
    // Building the navigator therefore does not need a NavController to be resolvable yet.
    Lazy<NavController> navCtrl = targetScope.getLazy(NavController.class);
    LocalInsuranceInfoNavigatorImpl localInsuranceInfoNavigatorImpl = new LocalInsuranceInfoNavigatorImpl(navCtrl);
    return localInsuranceInfoNavigatorImpl;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
