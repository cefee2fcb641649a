/*
 * Constructs CardBankTieInMemoryStorage for Toothpick from a single AppMemory taken from the
 * requesting scope. getTargetScope passes that scope through unchanged, and each annotation flag
 * returns false, so the storage is declared neither scoped nor a singleton here.
 */
package com.zalsavel.feature.transferunauth.data.storage;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardBankTieInMemoryStorage__Factory implements Factory<CardBankTieInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public CardBankTieInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AppMemory handed to the storage is whatever the scope binds for that type; this factory
    // does not create it.
    AppMemory appMemory = (com.zalsavel.base.data.storage.AppMemory) targetScope.getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new CardBankTieInMemoryStorage(appMemory);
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
