/*
 * Builds a ClearProductOfferInteractor for Toothpick from the ProductOfferRepository bound in the
 * requesting scope. With every flag false, each request produces a new interactor, while the
 * repository's own lifetime depends on how that repository is bound.
 */
package com.zalsavel.feature.productoffer.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ClearProductOfferInteractor__Factory implements Factory<com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor> {
  @Override
  public com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository has to be resolvable from this scope or one of its ancestors before the
    // interactor is requested, since it is fetched eagerly here.
    com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor component = new com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor(
        targetScope.getInstance(com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository.class)
    );
    return component;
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
  public boolean hasReleasableAnnotation() {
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
