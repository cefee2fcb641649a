/*
 * Supplies GetLastEmailInteractor objects to Toothpick: createInstance looks up a
 * ChangeEmailRepository and a ThreadScheduler in the scope it receives and passes them to the
 * constructor. All five flag methods return false, so the injector sees no scope, singleton or
 * releasable marking on the class, and getTargetScope returns its argument unchanged.
 */
package com.zalsavel.feature.user.change.email.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastEmailInteractor__Factory implements Factory<GetLastEmailInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetLastEmailInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChangeEmailRepository repository = targetScope.getInstance(ChangeEmailRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments follow the constructor's order, with the repository first and the scheduler
    // second.
    return new GetLastEmailInteractor(repository, scheduler);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
