/*
 * Supplies GetUkProductCatalogInteractor to Toothpick, built from the UkProductRepository and a
 * ThreadScheduler resolved in the requesting scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.product;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkProductCatalogInteractor__Factory implements Factory<GetUkProductCatalogInteractor> {
  /**
   * Lookups follow the constructor's order, repository and then scheduler. The interactor receives
   * the same two kinds of dependency as the by-id catalog interactor and is newly constructed on
   * each call.
   */
  @Override public GetUkProductCatalogInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkProductRepository ukProductRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkProductCatalogInteractor(ukProductRepository, threadScheduler);
  }

  /**
   * False from this and every other flag method means Toothpick keeps no single copy and binds the
   * interactor to no scope.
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
   * No alternative scope is chosen, so the caller's scope provides the dependencies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
