package com.zalsavel.base.presentation.di.module;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ScreenSizeProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentActivityModule$ScreenSizeProvider__Factory implements Factory<FragmentActivityModule.ScreenSizeProvider> {
  @Override
  public FragmentActivityModule.ScreenSizeProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    return new FragmentActivityModule.ScreenSizeProvider(param1);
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
