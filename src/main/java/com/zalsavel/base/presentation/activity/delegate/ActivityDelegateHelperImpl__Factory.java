package com.zalsavel.base.presentation.activity.delegate;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ActivityDelegateHelperImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDelegateHelperImpl__Factory implements Factory<ActivityDelegateHelperImpl> {
  @Override
  public ActivityDelegateHelperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    return new ActivityDelegateHelperImpl(param1);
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
