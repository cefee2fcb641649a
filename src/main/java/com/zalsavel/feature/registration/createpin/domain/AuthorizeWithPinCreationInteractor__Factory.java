/*
 * Supplies the Toothpick injector with AuthorizeWithPinCreationInteractor instances.
 * createInstance resolves six collaborators from one scope and hands them to the constructor by
 * position: the registration repository, authorization feature, device info repository, pin hash
 * interactor, user info storage interactor and thread scheduler. The annotation flag methods all
 * return false, and getTargetScope returns its argument unchanged, so every lookup runs in
 * whatever scope the caller passes.
 */
package com.zalsavel.feature.registration.createpin.domain;

import com.zalsavel.feature.api.authorization.AuthorizationFeature;
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor;
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizeWithPinCreationInteractor__Factory implements Factory<AuthorizeWithPinCreationInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthorizeWithPinCreationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The values are passed by position, so param0 through param5 must stay in the constructor's
    // parameter order; reordering these lines without changing the constructor would hand each
    // argument to the wrong slot.
    RegistrationRepository param0 = (RegistrationRepository) targetScope.getInstance(com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository.class);
    AuthorizationFeature param1 = (AuthorizationFeature) targetScope.getInstance(com.zalsavel.feature.api.authorization.AuthorizationFeature.class);
    DeviceInfoRepository param2 = (DeviceInfoRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class);
    GeneratePinHashInteractor param3 = (GeneratePinHashInteractor) targetScope.getInstance(com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor.class);
    StoreUserInfoInteractor param4 = (StoreUserInfoInteractor) targetScope.getInstance(com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor.class);
    ThreadScheduler param5 = (ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new AuthorizeWithPinCreationInteractor(param0, param1, param2, param3, param4, param5);
  }

  /**
   * Returning false from every annotation flag marks the class as neither singleton, releasable
   * nor scoped as far as this factory reports.
   */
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
  public boolean hasSingletonAnnotation() {
        return false;
      }

  @Override
  public boolean hasScopeAnnotation() {
        return false;
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
