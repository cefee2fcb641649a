/*
 * Creates FetchOffersSlideInteractor on request from a Toothpick scope. It resolves an
 * OffersListRepository and a ThreadScheduler from that scope and passes them to the constructor in
 * that order.
 */
package com.zalsavel.feature.offers.slider.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchOffersSlideInteractor__Factory implements Factory<FetchOffersSlideInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchOffersSlideInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the type only and run against the scope passed in, so that scope must have
    // bindings for these two types.
    com.zalsavel.feature.offers.list.domain.OffersListRepository offersListRepository = targetScope.getInstance(com.zalsavel.feature.offers.list.domain.OffersListRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchOffersSlideInteractor(offersListRepository
        , threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope productionScope = scope;
    return productionScope;
  }

  /**
   * Every flag is false, so the interactor is unscoped and each request builds a new one.
   */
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
}
