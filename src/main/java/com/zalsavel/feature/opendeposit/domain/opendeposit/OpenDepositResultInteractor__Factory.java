/*
 * Creates an OpenDepositResultInteractor for Toothpick, fetching its single OpenDepositRepository
 * dependency from the scope passed to createInstance and handing it to the constructor. The
 * getTargetScope hook returns that same scope, and all five annotation checks answer false,
 * describing a class with no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.opendeposit.domain.opendeposit;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositResultInteractor__Factory implements Factory<OpenDepositResultInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up on each call, from whatever scope asks for the interactor.
    com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository param1 = (com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository)targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository.class);
    return new OpenDepositResultInteractor(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
