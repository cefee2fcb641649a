/*
 * Creates a GetPaymentSchemeParamsInteractor from four dependencies resolved in the requesting
 * Toothpick scope: a RestrictionsRepository, a PaymentSchemeRepository, the Features object and a
 * ThreadScheduler. getTargetScope leaves the scope unchanged and all flag methods answer false, so
 * no scope, singleton or releasable handling is declared for this type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetPaymentSchemeParamsInteractor__Factory implements Factory<GetPaymentSchemeParamsInteractor> {
  @Override
  public GetPaymentSchemeParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups follow the constructor's parameter order, restrictions first; Features is
    // taken from the scope like the repositories, so the interactor receives whichever instance
    // that scope binds.
    Object param1 = targetScope.getInstance(RestrictionsRepository.class);
    Object param2 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param3 = targetScope.getInstance(Features.class);
    Object param4 = targetScope.getInstance(ThreadScheduler.class);
    return new GetPaymentSchemeParamsInteractor((RestrictionsRepository) param1, (PaymentSchemeRepository) param2, (Features) param3, (ThreadScheduler) param4);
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
