/*
 * Creates CardActivationDataRepository from a CardActivationApi resolved in the scope passed to
 * createInstance; the scope is used unchanged and no flag asks Toothpick to cache the repository.
 */
package com.zalsavel.feature.cardactivation.pin.data;

import com.zalsavel.feature.cardactivation.pin.data.network.CardActivationApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationDataRepository__Factory implements Factory<CardActivationDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CardActivationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API comes only from the scope, so a binding or provider for CardActivationApi must be
    // present there or in a parent scope before this repository is requested.
    CardActivationApi param1 = targetScope.getInstance(CardActivationApi.class);
    return new CardActivationDataRepository(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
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
