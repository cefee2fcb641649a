/*
 * Creates a ValidateBrokerOtpInteractor from the BrokerOtpRepository and ThreadScheduler found in
 * the scope passed to createInstance. All five annotation queries answer false, so the result is
 * not shared and each injection triggers a new construction through this factory.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.otp;

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateBrokerOtpInteractor__Factory implements Factory<ValidateBrokerOtpInteractor> {
  @Override
  public ValidateBrokerOtpInteractor createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    BrokerOtpRepository brokerOtpRepository = toothpick_injector.getInstance(BrokerOtpRepository.class);
    // Both lookups run eagerly, so each binding must already be visible from this scope when the
    // interactor is built.
    ThreadScheduler threadScheduler = toothpick_injector.getInstance(ThreadScheduler.class);
    return new ValidateBrokerOtpInteractor(brokerOtpRepository,threadScheduler);
  }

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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
