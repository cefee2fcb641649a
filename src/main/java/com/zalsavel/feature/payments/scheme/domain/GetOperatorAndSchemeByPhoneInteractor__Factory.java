/*
 * Creates a GetOperatorAndSchemeByPhoneInteractor from three dependencies resolved in the
 * requesting Toothpick scope: a ThreadScheduler, a PaymentSchemeRepository and a
 * PaymentProviderRepository. The scope is used unchanged and every flag method answers false, so
 * no scope, singleton or releasable handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOperatorAndSchemeByPhoneInteractor__Factory implements Factory<GetOperatorAndSchemeByPhoneInteractor> {
  @Override
  public GetOperatorAndSchemeByPhoneInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler comes first here because the constructor takes it first; lookups and casts
    // must stay in the same order, or each parameter would receive the wrong object.
    Object param1 = targetScope.getInstance(ThreadScheduler.class);
    Object param2 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param3 = targetScope.getInstance(PaymentProviderRepository.class);
    return new GetOperatorAndSchemeByPhoneInteractor((ThreadScheduler) param1, (PaymentSchemeRepository) param2, (PaymentProviderRepository) param3);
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
