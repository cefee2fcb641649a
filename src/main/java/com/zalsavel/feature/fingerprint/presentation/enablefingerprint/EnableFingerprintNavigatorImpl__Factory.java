/*
 * Builds an EnableFingerprintNavigatorImpl from the host FragmentActivity, the app-level
 * FingerprintNavigator and a lazily resolved NavController. All three are looked up in the
 * requesting scope, and no flag is set, so nothing is cached.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.fingerprint.FingerprintNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class EnableFingerprintNavigatorImpl__Factory implements Factory<EnableFingerprintNavigatorImpl> {
  @Override
  public EnableFingerprintNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity and the FingerprintNavigator are resolved eagerly in this order. If either is
    // missing from the scope chain, creation fails before the navigator exists.
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    FingerprintNavigator fingerprintNavigator = targetScope.getInstance(FingerprintNavigator.class);
    // NavController is deferred through a Lazy, so it is resolved only when the navigator first
    // uses it.
    Lazy navControllerLazy = targetScope.getLazy(NavController.class);
    return new EnableFingerprintNavigatorImpl(fragmentActivity, fingerprintNavigator, navControllerLazy);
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
