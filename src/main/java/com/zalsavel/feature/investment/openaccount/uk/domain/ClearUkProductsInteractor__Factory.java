/*
 * Builds ClearUkProductsInteractor objects for the Toothpick injector: createInstance fetches the
 * single UkProductRepository from the scope and passes it to the constructor, and the flag methods
 * report no caching annotations.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearUkProductsInteractor__Factory implements Factory<ClearUkProductsInteractor> {
  @Override
  public ClearUkProductsInteractor createInstance(Scope scope) {
    // Dependencies come from whatever scope getTargetScope returns, which here is the caller's own
    // scope.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    return new ClearUkProductsInteractor(productRepository);
  }

  /**
   * Every flag is false, so this factory asks Toothpick for neither singleton nor scoped reuse of
   * the interactor.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
