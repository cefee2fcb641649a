package com.zalsavel.feature.registration.validateotp.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SendRemoteOtpInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendRemoteOtpInteractor__Factory implements Factory<SendRemoteOtpInteractor> {
  @Override
  public SendRemoteOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository param1 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new SendRemoteOtpInteractor(param1, param2);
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
