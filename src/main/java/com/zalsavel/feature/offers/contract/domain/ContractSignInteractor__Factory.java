/*
 * Creates a ContractSignInteractor for Toothpick from three objects taken from the requesting
 * scope: an OtpHandler, the OffersRepository from the offer-details package and a ThreadScheduler.
 * Every annotation check answers false, and resolution stays in the scope that was passed in.
 */
package com.zalsavel.feature.offers.contract.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSignInteractor__Factory implements Factory<ContractSignInteractor> {
  @Override
  public ContractSignInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.domain.ContractSignInteractor
      // Lookups run in this order, so any objects they create are built OTP handler first, then
      // the repository, then the scheduler, before the constructor call.
      OtpHandler otpHandlerInstance = targetScope.getInstance(OtpHandler.class);
      OffersRepository offersRepositoryInstance = targetScope.getInstance(OffersRepository.class);
      ThreadScheduler threadSchedulerInstance = targetScope.getInstance(ThreadScheduler.class);
      return new ContractSignInteractor(otpHandlerInstance, offersRepositoryInstance, threadSchedulerInstance);
    }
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
