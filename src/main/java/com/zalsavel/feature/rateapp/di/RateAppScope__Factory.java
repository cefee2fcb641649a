/*
 * Creates a RateAppScope for Toothpick, passing it the Scope instance that the requesting scope
 * resolves. The target scope is the one passed in, and no annotation flag is set.
 */
package com.zalsavel.feature.rateapp.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ClassNewInstance", "MissingPermission", "ResourceType", "UnusedReturnValue", "Convert2Lambda"})
public final class RateAppScope__Factory implements Factory<RateAppScope> {
  @SuppressWarnings("unchecked")
  @Override
  public RateAppScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever Scope binding is reachable from targetScope is resolved here and given to the
    // RateAppScope constructor as parentScope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new RateAppScope(parentScope);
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
