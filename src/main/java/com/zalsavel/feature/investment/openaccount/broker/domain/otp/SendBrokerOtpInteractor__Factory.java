/*
 * Supplies SendBrokerOtpInteractor objects, each wired to the BrokerOtpRepository and
 * ThreadScheduler bound in the requesting scope, passed in that order. No scope, singleton or
 * releasable flag is set, so Toothpick keeps no cached copy and builds a new interactor whenever
 * one is injected.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.otp;

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendBrokerOtpInteractor__Factory implements Factory<SendBrokerOtpInteractor> {
  @Override
  public SendBrokerOtpInteractor createInstance(Scope scope) {
    // The scope is used as received, so the lookups see the caller's bindings and those of its
    // parent scopes.
    Scope toothpick_injector = getTargetScope(scope);
    BrokerOtpRepository brokerOtpRepository = toothpick_injector.getInstance(BrokerOtpRepository.class);
    ThreadScheduler threadScheduler = toothpick_injector.getInstance(ThreadScheduler.class);
    return new SendBrokerOtpInteractor(brokerOtpRepository,threadScheduler);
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
