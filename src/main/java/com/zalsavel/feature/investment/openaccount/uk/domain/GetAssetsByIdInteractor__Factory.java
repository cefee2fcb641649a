/*
 * Builds GetAssetsByIdInteractor objects for Toothpick by resolving a UkAssetsRepository and a
 * ThreadScheduler from the scope and handing them to the constructor; the remaining methods report
 * no singleton, scope or releasable annotation.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkAssetsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAssetsByIdInteractor__Factory implements Factory<GetAssetsByIdInteractor> {
  @Override
  public GetAssetsByIdInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope it was given, so both lookups run against the requesting
    // scope.
    Scope targetScope = this.getTargetScope(scope);
    UkAssetsRepository assetsRepository = targetScope.getInstance(UkAssetsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // If either lookup throws, the exception propagates and no interactor is built.
    return new GetAssetsByIdInteractor(assetsRepository, threadScheduler);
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
