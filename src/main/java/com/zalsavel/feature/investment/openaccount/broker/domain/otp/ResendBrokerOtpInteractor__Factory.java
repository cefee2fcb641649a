/*
 * Builds a ResendBrokerOtpInteractor for Toothpick by taking a BrokerOtpRepository and a
 * ThreadScheduler from the scope it is given and passing them to the constructor. Every annotation
 * flag returns false, so Toothpick treats the interactor as unscoped and asks this factory for a
 * fresh object on each injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.otp;

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ResendBrokerOtpInteractor__Factory implements Factory<ResendBrokerOtpInteractor> {
  @Override
  public ResendBrokerOtpInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so both dependencies resolve in the caller's scope
    // rather than in a narrower one.
    Scope toothpick_injector = getTargetScope(scope);
    BrokerOtpRepository brokerOtpRepository = toothpick_injector.getInstance(BrokerOtpRepository.class);
    ThreadScheduler threadScheduler = toothpick_injector.getInstance(ThreadScheduler.class);
    return new ResendBrokerOtpInteractor(brokerOtpRepository,threadScheduler);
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
