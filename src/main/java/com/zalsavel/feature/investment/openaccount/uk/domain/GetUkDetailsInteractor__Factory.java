/*
 * Supplies GetUkDetailsInteractor to Toothpick: createInstance takes UkProductRepository and
 * ThreadScheduler from the target scope and passes them to the constructor, while every annotation
 * query answers false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkDetailsInteractor__Factory implements Factory<GetUkDetailsInteractor> {
  @Override
  public GetUkDetailsInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the lookups happen in whichever scope requested
    // the interactor.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkDetailsInteractor(productRepository, threadScheduler);
  }

  /**
   * With no singleton flag set, the factory does not ask Toothpick to reuse one instance across
   * requests.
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
