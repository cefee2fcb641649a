/*
 * Builds SbpSetupApiProvider by taking an ApiFactory from the scope passed in and handing it to
 * the constructor, so every call returns a new provider.
 */
package com.zalsavel.feature.sbp.setup.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupApiProvider__Factory implements Factory<SbpSetupApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SbpSetupApiProvider createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Resolution stops here with an error if neither this scope nor its parents can supply an
    // ApiFactory.
    ApiFactory apiFactory = toothpickRegistryScope.getInstance(ApiFactory.class);
    return new SbpSetupApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither caches the result as a singleton nor ties it
   * to a named scope.
   */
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
