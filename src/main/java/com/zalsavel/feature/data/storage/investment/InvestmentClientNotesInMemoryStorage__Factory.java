/*
 * Produces InvestmentClientNotesInMemoryStorage for the Toothpick injector by resolving
 * SessionMemory from the scope that asks and passing it to the storage constructor. All flag
 * methods answer false, so the injector does not hold on to one instance, and separate injections
 * receive separately built storage objects.
 */
package com.zalsavel.feature.data.storage.investment;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentClientNotesInMemoryStorage__Factory implements Factory<InvestmentClientNotesInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public InvestmentClientNotesInMemoryStorage createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns the same scope, so SessionMemory must
    // be reachable from the requester or resolution fails before construction.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage investmentClientNotesInMemoryStorage = new com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage(sessionMemory);
    return investmentClientNotesInMemoryStorage;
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
