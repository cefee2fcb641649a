/*
 * Creates a ConfirmEsiaClientInteractor for Toothpick from two dependencies, a
 * RemoteRegistrationRepository and a ThreadScheduler, both looked up in one scope.
 */
package com.zalsavel.feature.registration.remote.esia.domain;

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ConfirmEsiaClientInteractor__Factory implements Factory<ConfirmEsiaClientInteractor> {
  @Override
  public ConfirmEsiaClientInteractor createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups, so both dependencies must be
    // reachable from the scope the request came through.
    Scope registerScope = getTargetScope(scope);
    RemoteRegistrationRepository remoteRegistrationRepository = registerScope.getInstance(RemoteRegistrationRepository.class);
    ThreadScheduler scheduler = registerScope.getInstance(ThreadScheduler.class);
    return new ConfirmEsiaClientInteractor(remoteRegistrationRepository, scheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick keeps no singleton of this interactor and applies no scope
   * annotation to it.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
