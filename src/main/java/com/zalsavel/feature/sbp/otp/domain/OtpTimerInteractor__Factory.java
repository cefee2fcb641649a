/*
 * Makes a new OtpTimerInteractor with its no-argument constructor and never consults the given
 * scope. The annotation flags are all false, so the factory asks for no caching of its own.
 */
package com.zalsavel.feature.sbp.otp.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpTimerInteractor__Factory implements Factory<OtpTimerInteractor> {
  @Override
  public OtpTimerInteractor createInstance(Scope scope) {
    OtpTimerInteractor otpTimerInteractor = new OtpTimerInteractor();
    return otpTimerInteractor;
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
