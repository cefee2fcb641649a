/*
 * Creates IsTravelPrivilegesAvailableLiveInteractor objects for Toothpick. createInstance resolves
 * a CardRepository and then a ThreadScheduler from one scope and passes them to the constructor in
 * that order, returning a new object on each call.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class IsTravelPrivilegesAvailableLiveInteractor__Factory implements Factory<IsTravelPrivilegesAvailableLiveInteractor> {
  @Override
  public IsTravelPrivilegesAvailableLiveInteractor createInstance(Scope scope) {
    // The scope is fetched once so both lookups hit the same scope, which is the caller's scope
    // because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class)
        ;
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
        ;
    // If either lookup above failed it has already thrown, so the constructor only ever receives
    // both dependencies.
    return new IsTravelPrivilegesAvailableLiveInteractor(cardRepository, threadScheduler);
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
