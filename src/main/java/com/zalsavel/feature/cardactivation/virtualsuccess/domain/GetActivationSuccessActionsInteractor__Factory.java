/*
 * Builds GetActivationSuccessActionsInteractor for Toothpick from an ActivationSuccessStorage and
 * a ThreadScheduler resolved in the requesting scope.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.domain;

import com.zalsavel.feature.cardactivation.pin.domain.ActivationSuccessStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetActivationSuccessActionsInteractor__Factory implements Factory<GetActivationSuccessActionsInteractor> {
  @Override
  public GetActivationSuccessActionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ActivateCardInteractor's factory asks for the same storage type; whether both interactors
    // see one shared object depends on how ActivationSuccessStorage is bound in the scope, not on
    // this factory.
    ActivationSuccessStorage activationSuccessStorage = targetScope.getInstance(ActivationSuccessStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetActivationSuccessActionsInteractor(activationSuccessStorage, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns false, so this factory does not mark the interactor it creates as a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
}
