/*
 * Supplies UpdateEmailInteractor objects to Toothpick the same way the sibling interactor
 * factories do: the scope passed to createInstance yields a ChangeEmailRepository and a
 * ThreadScheduler, which go straight into the constructor.
 */
package com.zalsavel.feature.user.change.email.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateEmailInteractor__Factory implements Factory<UpdateEmailInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateEmailInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChangeEmailRepository repository = targetScope.getInstance(ChangeEmailRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new UpdateEmailInteractor(repository, scheduler);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the argument keeps every lookup in the scope the injector asked from, which matches
   * hasScopeAnnotation answering false.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
