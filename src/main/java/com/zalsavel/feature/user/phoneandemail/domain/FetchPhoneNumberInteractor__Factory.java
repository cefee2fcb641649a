/*
 * Supplies FetchPhoneNumberInteractor objects to Toothpick; createInstance matches
 * FetchEmailInteractor__Factory step for step, resolving a PhoneAndEmailRepository and a
 * ThreadScheduler from the received scope and passing them to the constructor.
 */
package com.zalsavel.feature.user.phoneandemail.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchPhoneNumberInteractor__Factory implements Factory<FetchPhoneNumberInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchPhoneNumberInteractor createInstance(Scope scope) {
    // Both lookups go through the same targetScope, which getTargetScope makes the caller's scope,
    // so when both interactors are built there they draw on the same repository and scheduler
    // bindings.
    Scope targetScope = getTargetScope(scope);
    PhoneAndEmailRepository repository = targetScope.getInstance(PhoneAndEmailRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchPhoneNumberInteractor(repository, scheduler);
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
