/*
 * Gives Toothpick a way to build a CompensationApiProvider, passing it the ApiFactory that the
 * requesting scope resolves. It has the same wiring as the ApiProvider factory in this package,
 * and every annotation query answers false, so no instance is cached or scoped.
 */
package com.zalsavel.feature.spendbonuses.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CompensationApiProvider__Factory implements Factory<CompensationApiProvider> {
  @Override
  public CompensationApiProvider createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    return new CompensationApiProvider(toothpick_injector_scope.getInstance(ApiFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups therefore use the caller's scope as is.
    return scope;
  }
}
