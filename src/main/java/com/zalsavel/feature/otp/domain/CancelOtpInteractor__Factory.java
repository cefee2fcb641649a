/*
 * Builds a CancelOtpInteractor from the OtpRepository bound in the given Toothpick scope. All
 * annotation flags return false, so the type is reported as unscoped. getTargetScope returns its
 * argument, so the repository comes from whatever scope requests the interactor.
 */
package com.zalsavel.feature.otp.domain;

import com.zalsavel.feature.domain.otp.repository.OtpRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelOtpInteractor__Factory implements Factory<CancelOtpInteractor> {
  @Override
  public CancelOtpInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Which OtpRepository instance arrives depends only on that scope's bindings.
    OtpRepository otpRepository = parentScope.getInstance(OtpRepository.class);
        return new CancelOtpInteractor(otpRepository);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
