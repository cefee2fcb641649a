/*
 * Lets Toothpick create SalaryCardOffersDataStorage, supplying the SessionMemory it needs from the
 * same scope the request arrives on.
 */
package com.zalsavel.feature.data.storage.card;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOffersDataStorage__Factory implements Factory<SalaryCardOffersDataStorage> {
  @Override
  public SalaryCardOffersDataStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    // A new storage is returned on every call; the factory keeps no reference to it or to the
    // resolved SessionMemory.
    return new SalaryCardOffersDataStorage(sessionMemory);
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
