/*
 * Creates an AdditionalCardOrderInteractor for the Toothpick container. It asks the given scope
 * for an OtpHandler, an AdditionalCardsRepository and a ThreadScheduler, then passes them to the
 * constructor in that order.
 */
package com.zalsavel.feature.additionalcard.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderInteractor__Factory implements Factory<AdditionalCardOrderInteractor> {
  @Override
  public AdditionalCardOrderInteractor createInstance(Scope scope) {
    // Each lookup goes through the scope returned by getTargetScope, which is the caller's own
    // scope, so the bindings come from that scope or its parents.
    Scope targetScope = getTargetScope(scope);
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    AdditionalCardsRepository additionalCardsRepository = targetScope.getInstance(AdditionalCardsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new AdditionalCardOrderInteractor(otpHandler, additionalCardsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // Every flag method returns false, so the container sees no scope, singleton or releasable
    // marking, and createInstance builds a new object on each call.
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
