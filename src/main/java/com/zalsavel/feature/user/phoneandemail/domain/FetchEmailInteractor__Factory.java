/*
 * Supplies FetchEmailInteractor objects to Toothpick by taking a PhoneAndEmailRepository and a
 * ThreadScheduler from the scope it receives. It pairs them the same way the change-email
 * interactor factories pair ChangeEmailRepository with a scheduler.
 */
package com.zalsavel.feature.user.phoneandemail.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchEmailInteractor__Factory implements Factory<FetchEmailInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchEmailInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the PhoneAndEmailRepository type, so which implementation
    // arrives depends on the scope's bindings, not on this factory.
    PhoneAndEmailRepository repository = targetScope.getInstance(PhoneAndEmailRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchEmailInteractor(repository, scheduler);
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
