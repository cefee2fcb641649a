/*
 * Creates GetUkProductCatalogByIdInteractor for Toothpick, supplying the UkProductRepository and a
 * ThreadScheduler obtained from the requesting scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.product;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkProductCatalogByIdInteractor__Factory implements Factory<GetUkProductCatalogByIdInteractor> {
  /**
   * The two lookups run in constructor order, product repository and then scheduler. An unbound
   * dependency makes getInstance fail before construction, and every successful call returns a
   * fresh interactor.
   */
  @Override public GetUkProductCatalogByIdInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkProductRepository ukProductRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkProductCatalogByIdInteractor(ukProductRepository, threadScheduler);
  }

  /**
   * All annotation flags report false, so this interactor is handled as an ordinary unscoped,
   * non-singleton object.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * getTargetScope hands back its argument, so resolution stays in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
