/*
 * Creates a HideProductOfferInteractor whenever Toothpick is asked for one, wiring in the
 * ProductOfferRepository and ThreadScheduler found in the requesting scope. No binding flag is
 * set, so nothing is cached and each request yields a separate interactor.
 */
package com.zalsavel.feature.productoffer.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HideProductOfferInteractor__Factory implements Factory<com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor> {
  @Override
  public com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository goes first and the scheduler second, matching the constructor's parameters.
    com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor component = new com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor(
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
