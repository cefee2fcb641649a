/*
 * Builds LocalThanksNavigatorImpl for Toothpick around the FragmentActivity bound in the resolving
 * scope. The navigator can only be created in a scope that provides a FragmentActivity binding, or
 * a parent scope that does. All annotation flags are false, so the target scope is the one passed
 * in.
 */
package com.zalsavel.feature.thanks.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalThanksNavigatorImpl__Factory implements Factory<LocalThanksNavigatorImpl> {
  @Override
  public LocalThanksNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    return new LocalThanksNavigatorImpl(activity);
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
