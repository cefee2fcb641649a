/*
 * Builds LocalToggleInsuranceErrorNavigatorImpl for Toothpick from a lazy NavController and an
 * eagerly fetched RootNavigator, both looked up in the scope it is given. It reports no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.feature.insurance.error.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalToggleInsuranceErrorNavigatorImpl__Factory implements Factory<LocalToggleInsuranceErrorNavigatorImpl> {
  @Override
  public LocalToggleInsuranceErrorNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a Lazy handle is taken here, so the NavController is resolved on first use rather than
    // when the navigator is built.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    // The RootNavigator, unlike the NavController, must already be resolvable when this factory
    // runs.
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalToggleInsuranceErrorNavigatorImpl(navControllerLazy, rootNavigator);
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
}
