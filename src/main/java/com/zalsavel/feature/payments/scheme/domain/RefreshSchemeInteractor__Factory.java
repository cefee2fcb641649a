/*
 * Supplies Toothpick with RefreshSchemeInteractor instances. Each one is wired to the
 * PaymentSchemeRepository and ThreadScheduler found in the scope passed to createInstance.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshSchemeInteractor__Factory implements Factory<RefreshSchemeInteractor> {
  @Override
  public RefreshSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentSchemeRepository paymentSchemeRepository = targetScope.getInstance(PaymentSchemeRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RefreshSchemeInteractor(paymentSchemeRepository, threadScheduler);
  }

  /**
   * Returning the given scope unchanged keeps lookups in the requesting scope instead of
   * redirecting them to a named or parent scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  /**
   * False here lets the interactor be created in any scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
