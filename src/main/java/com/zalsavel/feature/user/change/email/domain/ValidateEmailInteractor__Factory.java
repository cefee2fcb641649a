/*
 * Supplies ValidateEmailInteractor objects to Toothpick; unlike the other email interactors it
 * needs no repository, only a ThreadScheduler taken from the scope passed to createInstance.
 */
package com.zalsavel.feature.user.change.email.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateEmailInteractor__Factory implements Factory<ValidateEmailInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ValidateEmailInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // The scheduler is the only input, so validation gets nothing from the change-email
    // repository.
    return new ValidateEmailInteractor(scheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With this and hasScopeAnnotation false, the injector treats the interactor as unscoped rather
   * than holding one shared instance for the scope.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
