/*
 * Builds OfferFormDataRepository for Toothpick: createInstance resolves the scope to use, pulls an
 * OfferFormApi from it and passes that to the constructor.
 */
package com.zalsavel.feature.offers.form.data;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferFormDataRepository__Factory implements Factory<OfferFormDataRepository> {

  @Override
  public OfferFormDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The OfferFormApi must be obtainable from this scope or a parent; if the lookup throws, no
    // repository is created.
    OfferFormApi offerFormApi = targetScope.getInstance(OfferFormApi.class);
    OfferFormDataRepository offerFormDataRepository = new OfferFormDataRepository(offerFormApi);
    return offerFormDataRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the requesting scope unchanged, for both lookups and creation.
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
