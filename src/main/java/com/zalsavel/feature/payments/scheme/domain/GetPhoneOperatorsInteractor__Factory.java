/*
 * Produces a GetPhoneOperatorsInteractor from a ThreadScheduler and a PaymentProviderRepository
 * resolved in the requesting Toothpick scope. getTargetScope returns its argument and all flag
 * methods answer false, so lookups stay in that scope and no scope, singleton or releasable
 * handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetPhoneOperatorsInteractor__Factory implements Factory<GetPhoneOperatorsInteractor> {
  @Override
  public GetPhoneOperatorsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scheduler before repository, matching the constructor's parameter order; a failed lookup
    // ends the call before construction.
    Object param1 = targetScope.getInstance(ThreadScheduler.class);
    Object param2 = targetScope.getInstance(PaymentProviderRepository.class);
    return new GetPhoneOperatorsInteractor((ThreadScheduler) param1, (PaymentProviderRepository) param2);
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
