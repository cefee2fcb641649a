/*
 * Creates RequestSbpOtpInteractor from the SBP setup repository and an SbpSetupOtpOperationStorage
 * taken from the requesting scope. GetSbpOperationResult also receives this storage type. The two
 * see the same storage object only when the scope binds it to one instance.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RequestSbpOtpInteractor__Factory implements Factory<RequestSbpOtpInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public RequestSbpOtpInteractor createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    // The constructor takes exactly these two arguments, repository then storage.
    SbpSetupOtpOperationStorage sbpSetupOtpOperationStorage = toothpickRegistryScope.getInstance(SbpSetupOtpOperationStorage.class);
    return new RequestSbpOtpInteractor(sbpSetupRepository, sbpSetupOtpOperationStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the flags is set, so every request for this interactor goes through createInstance
   * again.
   */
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
