/*
 * Constructs LocalSbpOtpNavigatorImpl around a FragmentActivity fetched from the requesting scope.
 * It can only be built from a scope, or a child of one, in which a FragmentActivity is bound. All
 * annotation queries return false.
 */
package com.zalsavel.feature.sbp.otp.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalSbpOtpNavigatorImpl__Factory implements Factory<LocalSbpOtpNavigatorImpl> {
  @Override
  public LocalSbpOtpNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator receives whatever instance the scope binds for FragmentActivity; the factory
    // never creates or chooses the activity itself.
    FragmentActivity fragmentActivity = targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    LocalSbpOtpNavigatorImpl localSbpOtpNavigatorImpl = new LocalSbpOtpNavigatorImpl(fragmentActivity);
    return localSbpOtpNavigatorImpl;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
