/*
 * Supplies GetUkTermInteractor to Toothpick: createInstance fetches UkProductRepository and
 * ThreadScheduler from the target scope and hands them to the constructor, and each annotation
 * query answers false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkTermInteractor__Factory implements Factory<GetUkTermInteractor> {
  @Override
  public GetUkTermInteractor createInstance(Scope scope) {
    // The lookups use the caller's scope directly, since getTargetScope returns its argument.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A lookup that fails throws out of createInstance, so no interactor is built.
    return new GetUkTermInteractor(productRepository, threadScheduler);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
