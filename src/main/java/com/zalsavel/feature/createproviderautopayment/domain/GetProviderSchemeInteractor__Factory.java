/*
 * Builds a GetProviderSchemeInteractor for Toothpick from the autopayment repository and a
 * ThreadScheduler, both resolved in the requesting scope and passed in constructor order. Because
 * all annotation flags are false, Toothpick creates a new interactor per request instead of
 * reusing one.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetProviderSchemeInteractor__Factory implements Factory<GetProviderSchemeInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetProviderSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by the repository interface type, so the implementation injected is whatever the
    // requesting scope binds to it.
    com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository createProviderAutopaymentRepository25 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler26 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetProviderSchemeInteractor(createProviderAutopaymentRepository25, threadScheduler26);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
