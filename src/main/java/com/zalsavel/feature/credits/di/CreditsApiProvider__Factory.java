/*
 * Tells Toothpick how to build CreditsApiProvider: it asks the scope it is given for an ApiFactory
 * and passes that to the constructor.
 */
package com.zalsavel.feature.credits.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsApiProvider__Factory implements Factory<CreditsApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditsApiProvider createInstance(Scope scope) {
    return new CreditsApiProvider((ApiFactory) getTargetScope(scope).getInstance(ApiFactory.class));
  }

  /**
   * Returns the requesting scope unchanged, so the ApiFactory is resolved there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so this factory marks the provider as neither scoped, singleton nor
   * releasable.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
