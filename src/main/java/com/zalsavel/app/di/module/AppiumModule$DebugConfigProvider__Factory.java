package com.zalsavel.app.di.module;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of DebugConfigProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppiumModule$DebugConfigProvider__Factory implements Factory<AppiumModule.DebugConfigProvider> {
  @Override
  public AppiumModule.DebugConfigProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = targetScope.getInstance(android.content.Context.class);
    return new AppiumModule.DebugConfigProvider(param1);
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
