/*
 * Assembles a ProfileIntrosWasShownInteractor from a ProfileIntrosRepository and a ThreadScheduler
 * taken from the same scope. No singleton or scope flag is set, so the injector is not told to
 * reuse one interactor across requests.
 */
package com.zalsavel.feature.profileintros.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileIntrosWasShownInteractor__Factory implements Factory<ProfileIntrosWasShownInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosWasShownInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the ProfileIntrosRepository type, so the implementation bound
    // to that type in the scope is the one used. It is resolved before the scheduler, matching the
    // constructor's argument order.
    ProfileIntrosRepository profileIntrosRepository = targetScope.getInstance(ProfileIntrosRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ProfileIntrosWasShownInteractor(profileIntrosRepository, threadScheduler);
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
