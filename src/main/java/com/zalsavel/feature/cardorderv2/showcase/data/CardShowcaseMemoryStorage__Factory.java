/*
 * Supplies CardShowcaseMemoryStorage by resolving a SessionMemory from the requesting Toothpick
 * scope and handing it to the constructor. No scope, singleton or releasable annotation is
 * reported. Each createInstance call returns a new storage object wrapping whatever SessionMemory
 * that scope provides.
 */
package com.zalsavel.feature.cardorderv2.showcase.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseMemoryStorage__Factory implements Factory<CardShowcaseMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public CardShowcaseMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new CardShowcaseMemoryStorage(sessionMemory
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
