/*
 * Creates SmsInfoNavigatorImpl for Toothpick with a lazily resolved NavController taken from the
 * requesting scope. All annotation queries answer false.
 */
package com.zalsavel.feature.smsinfo;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class SmsInfoNavigatorImpl__Factory implements Factory<SmsInfoNavigatorImpl> {
  @Override
  public SmsInfoNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick's Lazy defers the controller lookup until get() is first called, and that lookup
    // then uses the scope captured here.
    Lazy<NavController> param1 = targetScope.getLazy(NavController.class);
    return new SmsInfoNavigatorImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
