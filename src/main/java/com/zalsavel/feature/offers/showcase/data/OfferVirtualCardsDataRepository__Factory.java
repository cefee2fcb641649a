/*
 * Builds OfferVirtualCardsDataRepository for Toothpick by resolving an OfferVirtualCardApi from
 * the scope it is given and wrapping it in a new repository. The target scope is unchanged and
 * every annotation flag is false, so Toothpick attaches no scope or singleton caching to this
 * factory.
 */
package com.zalsavel.feature.offers.showcase.data;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualCardsDataRepository__Factory implements Factory<OfferVirtualCardsDataRepository> {
  @Override
  public OfferVirtualCardsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OfferVirtualCardApi api = (OfferVirtualCardApi) targetScope.getInstance(OfferVirtualCardApi.class);
    OfferVirtualCardsDataRepository offerVirtualCardsDataRepository = new OfferVirtualCardsDataRepository(api);
    return offerVirtualCardsDataRepository;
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
