/*
 * Builds a LocalOfferRefinanceConfirmNavigatorImpl for Toothpick from the FragmentActivity in the
 * target scope and a deferred handle to its NavController. The activity is resolved at once, while
 * the controller is resolved only when the handle is first read. All flag methods return false, so
 * no caching or release is declared.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferRefinanceConfirmNavigatorImpl__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.presentation.LocalOfferRefinanceConfirmNavigatorImpl> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.presentation.LocalOfferRefinanceConfirmNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    // getLazy delays resolving NavController until the Lazy's get is called, so the navigator can
    // be created before the controller is available in the scope.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    return new com.zalsavel.feature.offers.refinance.confirm.presentation.LocalOfferRefinanceConfirmNavigatorImpl(fragmentActivity, navControllerLazy);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
