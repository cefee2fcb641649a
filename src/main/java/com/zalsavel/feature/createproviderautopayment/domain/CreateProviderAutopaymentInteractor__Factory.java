/*
 * Builds a CreateProviderAutopaymentInteractor for Toothpick from the autopayment repository, an
 * OtpHandler and a ThreadScheduler, each resolved in the requesting scope and passed in
 * constructor order. All annotation flags are false, so Toothpick neither pins the interactor to a
 * scope nor reuses it.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateProviderAutopaymentInteractor__Factory implements Factory<CreateProviderAutopaymentInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CreateProviderAutopaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository createProviderAutopaymentRepository31 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository.class);
    // Each dependency is looked up by type, so the scope's binding for that type decides which
    // object is injected.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler32 = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler33 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CreateProviderAutopaymentInteractor(createProviderAutopaymentRepository31, otpHandler32, threadScheduler33);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Construction therefore runs in the same scope the request came from.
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
