/*
 * Assembles a GetOpenAccumulationSourcesInteractor for Toothpick from five dependencies: a
 * ThreadScheduler, an OpenAccumulationRepository, a BankProductsRepository, an
 * OpenAccumulationSourceStorage and an OpenAccumulationAmountStorage. Each is fetched from the
 * requesting scope in constructor-argument order, and then all five are passed to the constructor
 * at once.
 */
package com.zalsavel.feature.openaccumulation.domain.source;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenAccumulationSourcesInteractor__Factory implements Factory<com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run one at a time from top to bottom. If any of the five throws, the later ones are
    // never requested and the constructor is not called.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository param2 = (com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository) targetScope.getInstance(com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository.class);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository param3 = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage param4 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage.class);
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage param5 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage.class);
    // A new interactor is built on every call, since nothing here stores or reuses the result.
    return new com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Answering false here, together with the scope query, tells Toothpick not to keep this instance
   * for later injections.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
