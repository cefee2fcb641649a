/*
 * Creates a CreditsApiProvider for Toothpick from an ApiFactory resolved in the requesting scope.
 * All annotation flags are false, so the provider is not held as a singleton and is not restricted
 * to a particular scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditsApiProvider__Factory implements Factory<CreditsApiProvider> {

  @Override
  public CreditsApiProvider createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the ApiFactory dependency is looked up from
    // the scope that asked for the provider.
    Scope scopeWithoutAnnotation = getTargetScope(scope);
    com.zalsavel.feature.credit.di.CreditsApiProvider target = new com.zalsavel.feature.credit.di.CreditsApiProvider(
        scopeWithoutAnnotation.getInstance(com.zalsavel.base.data.network.ApiFactory.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
