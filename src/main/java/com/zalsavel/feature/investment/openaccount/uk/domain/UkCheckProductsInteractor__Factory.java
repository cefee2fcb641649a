/*
 * Supplies UkCheckProductsInteractor to Toothpick, resolving UkProductRepository and
 * ThreadScheduler from the target scope and passing them to the constructor; every annotation
 * query returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UkCheckProductsInteractor__Factory implements Factory<UkCheckProductsInteractor> {
  @Override
  public UkCheckProductsInteractor createInstance(Scope scope) {
    // The target scope is the requesting scope, as getTargetScope does not redirect.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Any exception from either lookup propagates, leaving no interactor built.
    return new UkCheckProductsInteractor(productRepository, threadScheduler);
  }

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

  /**
   * Changing this return would move both lookups to another scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
