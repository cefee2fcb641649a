/*
 * Lets Toothpick build a RegisterRemoteInteractor from a RemoteRegistrationRepository and a
 * ThreadScheduler, both read from the requesting scope in constructor order; every flag method
 * returns false, so each request creates a new interactor.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.domain;

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RegisterRemoteInteractor__Factory implements Factory<RegisterRemoteInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public RegisterRemoteInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // RemoteRegistrationRepository is requested by type, so the scope must bind it to a concrete
    // implementation; a lookup that finds no binding or usable factory throws and the interactor
    // is not built.
    RemoteRegistrationRepository param1 = (RemoteRegistrationRepository) targetScope.getInstance(RemoteRegistrationRepository.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new RegisterRemoteInteractor(param1
    ,param2
    );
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
