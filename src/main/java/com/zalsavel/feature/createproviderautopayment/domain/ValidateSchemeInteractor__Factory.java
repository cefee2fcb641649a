/*
 * Builds a ValidateSchemeInteractor for Toothpick from the autopayment repository and a
 * ThreadScheduler, both resolved in the requesting scope and passed in constructor order. With all
 * annotation flags false, each request builds a fresh interactor not bound to any scope.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateSchemeInteractor__Factory implements Factory<ValidateSchemeInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public ValidateSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by the repository interface, so the injected implementation is whatever the
    // requesting scope binds for it.
    com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository createProviderAutopaymentRepository27 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler28 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ValidateSchemeInteractor(createProviderAutopaymentRepository27, threadScheduler28);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps construction in the requesting scope.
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
