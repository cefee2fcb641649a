/*
 * Toothpick factory that creates AccumulationApiProvider, pulling the ApiFactory it needs from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.accumulation.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationApiProvider__Factory implements Factory<AccumulationApiProvider> {

  @SuppressWarnings({"CyclomaticComplexity", "NPathComplexity", "JavaNCSS"})
  @Override
  public AccumulationApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new AccumulationApiProvider(apiFactory);
  }

  /**
   * Returns the calling scope unchanged, so ApiFactory must be bound in that scope or one of its
   * parents. All the annotation flags below are false, so no instance is cached.
   */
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
