/*
 * Builds RenameMetalAccountInteractor for Toothpick from the AccountsRepository bound in the
 * caller's scope. getTargetScope passes that scope straight back, so the lookup uses the caller's
 * bindings. All annotation flags return false, so the result is declared neither scoped, singleton
 * nor releasable.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.legacy.domain.repository.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameMetalAccountInteractor__Factory implements Factory<RenameMetalAccountInteractor> {
  @Override
  public RenameMetalAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new RenameMetalAccountInteractor(targetScope.getInstance(AccountsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
