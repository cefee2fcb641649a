/*
 * Creates CardOrderParamsDataStorage around the SessionMemory resolved from the requesting scope.
 * Because every flag is false, Toothpick does not make this storage a singleton on its own, so any
 * state shared between storages rests on SessionMemory or on how the scope binds this class.
 */
package com.zalsavel.feature.cardorderv2.common.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderParamsDataStorage__Factory implements Factory<CardOrderParamsDataStorage> {
  @Override
  public CardOrderParamsDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new CardOrderParamsDataStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
