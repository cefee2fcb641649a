/*
 * Creates RubblesApiProvider instances for Toothpick and hands each one the ApiFactory resolved
 * from the requesting scope. All annotation flags return false, so the provider class is treated
 * as unscoped.
 */
package com.zalsavel.feature.rubbles.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesApiProvider__Factory implements Factory<RubblesApiProvider> {
  @Override
  public RubblesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory is the sole constructor argument, and its binding must be reachable from this
    // scope.
    return new RubblesApiProvider(
        (ApiFactory) targetScope.getInstance(ApiFactory.class)
    );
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
