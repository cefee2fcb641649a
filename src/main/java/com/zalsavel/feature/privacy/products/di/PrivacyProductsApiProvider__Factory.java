/*
 * Supplies a PrivacyProductsApiProvider built from the ApiFactory found in the requesting scope;
 * because each annotation check returns false, nothing here asks Toothpick to scope or cache the
 * result.
 */
package com.zalsavel.feature.privacy.products.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class PrivacyProductsApiProvider__Factory implements Factory<PrivacyProductsApiProvider> {
  @Override
  public PrivacyProductsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fails if neither the requesting scope nor its ancestors can supply an ApiFactory, so that
    // binding must be installed before this provider is requested.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new PrivacyProductsApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
