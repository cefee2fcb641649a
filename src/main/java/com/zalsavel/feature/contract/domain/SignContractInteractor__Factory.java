/*
 * Supplies SignContractInteractor instances to the Toothpick injector, each constructed from a
 * ContractRepository, an OtpHandler and a ThreadScheduler looked up, in that order, in the scope
 * the request arrives on.
 */
package com.zalsavel.feature.contract.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignContractInteractor__Factory implements Factory<SignContractInteractor> {

  @Override
  public SignContractInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so all three lookups search the requesting scope first
    // and then its ancestors.
    SignContractInteractor signContractInteractor = new SignContractInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class),
        getTargetScope(scope).getInstance(OtpHandler.class),
        getTargetScope(scope).getInstance(ThreadScheduler.class)        );
    return signContractInteractor;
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

  /**
   * False here and in the other flag methods means the interactor is unscoped, so two injections
   * receive two separate objects.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
