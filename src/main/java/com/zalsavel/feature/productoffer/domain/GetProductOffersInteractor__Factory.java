/*
 * Builds GetProductOffersInteractor objects for Toothpick from two dependencies looked up in the
 * requesting scope: the ProductOfferRepository and a ThreadScheduler.
 */
package com.zalsavel.feature.productoffer.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetProductOffersInteractor__Factory implements Factory<com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor> {
  @Override
  public com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The arguments are passed in the constructor's parameter order, repository first and
    // scheduler second. If the constructor is reordered, these two lines must be reordered with
    // it.
    com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor component = new com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor(
        targetScope.getInstance(com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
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
