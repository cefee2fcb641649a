package com.zalsavel.app.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of NavControllerProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootScope$NavControllerProvider__Factory implements Factory<RootScope.NavControllerProvider> {
  @Override
  public RootScope.NavControllerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.presentation.RootActivity param1 = targetScope.getInstance(com.zalsavel.app.presentation.RootActivity.class);
    return new RootScope.NavControllerProvider(param1);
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
