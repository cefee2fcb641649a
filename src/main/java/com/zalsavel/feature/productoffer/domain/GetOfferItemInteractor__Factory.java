/*
 * Creates a GetOfferItemInteractor on demand, handing it the ProductOfferRepository resolved from
 * the same scope the interactor is requested in.
 */
package com.zalsavel.feature.productoffer.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOfferItemInteractor__Factory implements Factory<com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor> {
  @Override
  public com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Passes along whatever repository instance the scope provides; if the repository is bound as
    // a singleton, every interactor built here shares that one instance.
    com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor component = new com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor(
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
