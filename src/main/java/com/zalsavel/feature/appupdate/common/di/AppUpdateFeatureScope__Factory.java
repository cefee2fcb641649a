/*
 * Creates an AppUpdateFeatureScope for the Toothpick injector, passing it the Scope instance that
 * the requesting scope resolves for the Scope type. Every annotation flag returns false.
 */
package com.zalsavel.feature.appupdate.common.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateFeatureScope__Factory implements Factory<AppUpdateFeatureScope> {
  @Override
  public AppUpdateFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor argument comes from the scope's binding for the Scope type, not from
    // targetScope itself.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AppUpdateFeatureScope(parentScope);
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
