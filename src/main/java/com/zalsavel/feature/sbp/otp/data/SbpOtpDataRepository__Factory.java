/*
 * Builds an SbpOtpDataRepository for the Toothpick dependency injector by pulling the Api,
 * RegistrationFeature and ThreadScheduler from the scope it is asked for and passing them to the
 * constructor in that order. Every annotation query answers false, so the factory itself requests
 * no scoping or caching. Resolution happens in the caller's own scope because getTargetScope
 * returns it unchanged.
 */
package com.zalsavel.feature.sbp.otp.data;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpOtpDataRepository__Factory implements Factory<SbpOtpDataRepository> {
  @Override
  public SbpOtpDataRepository createInstance(Scope scope) {
    // All lookups go through targetScope, so a change to getTargetScope would move every
    // dependency lookup with it.
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    SbpOtpDataRepository sbpOtpDataRepository = new SbpOtpDataRepository(api, registrationFeature, threadScheduler);
    return sbpOtpDataRepository;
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
