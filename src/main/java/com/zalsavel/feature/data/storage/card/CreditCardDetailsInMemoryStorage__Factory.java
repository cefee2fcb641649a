/*
 * Builds CreditCardDetailsInMemoryStorage for Toothpick: the SessionMemory dependency is fetched
 * from the scope passed in and given to the new storage.
 */
package com.zalsavel.feature.data.storage.card;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditCardDetailsInMemoryStorage__Factory implements Factory<CreditCardDetailsInMemoryStorage> {
  @Override
  public CreditCardDetailsInMemoryStorage createInstance(Scope scope) {
    // getTargetScope is consulted first even though it returns its argument, so the lookup always
    // uses the scope createInstance received.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CreditCardDetailsInMemoryStorage(sessionMemory);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
