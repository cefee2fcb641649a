/*
 * Builds a CreateProviderAutopaymentInteractor for Toothpick: createInstance fetches a
 * CreateTemplateRepository, an OtpHandler and a ThreadScheduler from the scope, in that order, and
 * passes them to the constructor in the same order. getTargetScope returns the caller's scope
 * unchanged. The false annotation flags mean nothing marks the interactor as scoped, releasable or
 * singleton.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateProviderAutopaymentInteractor__Factory implements Factory<CreateProviderAutopaymentInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CreateProviderAutopaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl_ = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Argument order here must match the constructor's parameter order; the casts only restore the
    // static types of the Object locals, which already hold those types.
    CreateProviderAutopaymentInteractor createProviderAutopaymentInteractor = new CreateProviderAutopaymentInteractor((com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl, (com.zalsavel.feature.data.handler.otp.OtpHandler) parentImpl_, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl__);
    return createProviderAutopaymentInteractor;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
