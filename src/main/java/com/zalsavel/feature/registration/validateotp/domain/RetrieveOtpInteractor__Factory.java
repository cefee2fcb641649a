package com.zalsavel.feature.registration.validateotp.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RetrieveOtpInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveOtpInteractor__Factory implements Factory<RetrieveOtpInteractor> {
  @Override
  public RetrieveOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.otp.OtpAutofillFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.otp.OtpAutofillFeature.class);
    return new RetrieveOtpInteractor(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
