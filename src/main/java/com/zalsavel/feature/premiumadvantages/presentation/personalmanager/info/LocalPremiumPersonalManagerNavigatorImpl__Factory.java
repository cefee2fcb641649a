/*
 * Builds LocalPremiumPersonalManagerNavigatorImpl for Toothpick. createInstance resolves a
 * FragmentActivity right away and a NavController lazily from the given scope, then passes both to
 * the constructor. getTargetScope hands back the caller's scope, and every annotation flag is
 * false, so each request gets a fresh, uncached navigator.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalPremiumPersonalManagerNavigatorImpl__Factory implements Factory<com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigatorImpl> {
  @Override
  public com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    FragmentActivity param1 = targetScope.getInstance(FragmentActivity.class);
    // Wrapping NavController in Lazy defers its lookup until the navigator first calls get, rather
    // than doing it while the navigator is built.
    Lazy<NavController> param2 = targetScope.getLazy(NavController.class);
    return new com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigatorImpl(param1, param2);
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
