/*
 * Supplies CardRefinanceInMemoryStorage to Toothpick and hands it the SessionMemory resolved from
 * the requesting scope. No scope or singleton flag is set, so each request yields a new storage
 * object.
 */
package com.zalsavel.feature.cardrefinance.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardRefinanceInMemoryStorage__Factory implements Factory<CardRefinanceInMemoryStorage> {
  @Override
  public CardRefinanceInMemoryStorage createInstance(Scope scope) {
    // SessionMemory is the only dependency, so choosing the target scope and looking up the
    // dependency happen in one expression.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CardRefinanceInMemoryStorage(sessionMemory);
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
