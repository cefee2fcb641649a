/*
 * Creates a CreateDebtAutopaymentInteractor from three lookups in the calling scope: the
 * autopayment repository, the OTP handler and the thread scheduler. Every flag method answers
 * false, so the interactor is rebuilt on each request rather than shared.
 */
package com.zalsavel.feature.autopayments.create.domain;

import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateDebtAutopaymentInteractor__Factory implements Factory<CreateDebtAutopaymentInteractor> {
  @Override
  public CreateDebtAutopaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateAutopaymentRepository createAutopaymentRepository = targetScope.getInstance(CreateAutopaymentRepository.class);
    // The OTP handler is looked up here next to the repository and scheduler; the regular and
    // threshold interactor factories in this package make the same three lookups.
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments follow the constructor's order of repository, handler and scheduler, so
    // reordering its parameters means updating this call.
    return new CreateDebtAutopaymentInteractor(createAutopaymentRepository, otpHandler, threadScheduler);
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
