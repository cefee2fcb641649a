/*
 * Builds OfferFormApiProvider for Toothpick from an ApiFactory taken out of the requesting scope;
 * no other dependency is involved.
 */
package com.zalsavel.feature.offers.form.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferFormApiProvider__Factory implements Factory<OfferFormApiProvider> {

  @Override
  public OfferFormApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory must be obtainable from the requesting scope, through its own bindings or an
    // ancestor's, before any OfferFormApiProvider can be made.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    OfferFormApiProvider offerFormApiProvider = new OfferFormApiProvider(apiFactory);
    return offerFormApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups and creation happen in the requesting scope itself.
    return scope;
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
}
