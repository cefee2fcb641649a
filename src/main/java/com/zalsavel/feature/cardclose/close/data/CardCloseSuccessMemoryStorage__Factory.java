/*
 * Produces CardCloseSuccessMemoryStorage by reading SessionMemory from the requesting scope and
 * passing it to the constructor. It asks for the same SessionMemory type as the condition storage
 * factory, so both storages receive whatever that scope resolves for it. No annotation flag is
 * set.
 */
package com.zalsavel.feature.cardclose.close.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseSuccessMemoryStorage__Factory implements Factory<CardCloseSuccessMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseSuccessMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = (com.zalsavel.base.data.storage.SessionMemory) targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CardCloseSuccessMemoryStorage(param1
    );
  }

  /**
   * The caller's scope is used as is for the lookup.
   */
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
