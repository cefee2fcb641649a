/*
 * Constructs an ApiProvider for Toothpick from the ApiFactory resolved in the calling scope. The
 * factory sets no scope or singleton flags, so a fresh provider is built on each request.
 */
package com.zalsavel.feature.spendbonuses.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ApiProvider__Factory implements Factory<ApiProvider> {
  @Override
  public ApiProvider createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // This is the only dependency, and any exception thrown by this lookup propagates before
    // ApiProvider's constructor runs.
    return new ApiProvider(toothpick_injector_scope.getInstance(ApiFactory.class));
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
    return scope;
  }
}
