/*
 * Builds a GetCreditLiveInteractor from a ThreadScheduler and a CreditsListRepository. Unlike the
 * CreditsRepository-based factories in this package, it takes its data source from the
 * credits-list feature's domain package.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.feature.credits.domain.CreditsListRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditLiveInteractor__Factory implements Factory<GetCreditLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCreditLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The CreditsListRepository type is imported from com.zalsavel.feature.credits.domain, so a
    // binding for it must be reachable from the scope passed in.
    CreditsListRepository creditsListRepository = targetScope.getInstance(CreditsListRepository.class);
    return new GetCreditLiveInteractor(mainThreadScheduler, creditsListRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False tells the library that no scope annotation ties this type to a particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
