/*
 * Creates a CardActivationAnalyticsMemoryStorage for the Toothpick injector. It resolves a
 * SessionMemory from the requesting scope and hands it to the constructor. Every annotation flag
 * returns false, so the factory asks Toothpick neither to cache nor to bind the instance to a
 * scope.
 */
package com.zalsavel.feature.cardactivation.analytics.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationAnalyticsMemoryStorage__Factory implements Factory<CardActivationAnalyticsMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public CardActivationAnalyticsMemoryStorage createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the SessionMemory is looked up
    // there.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CardActivationAnalyticsMemoryStorage(sessionMemory
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
