/*
 * Creates HistoryProductFilterGroupStateInMemoryStorage objects for Toothpick, passing the
 * SessionMemory resolved in the requesting scope to the constructor.
 */
package com.zalsavel.feature.history.filter.product.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryProductFilterGroupStateInMemoryStorage__Factory implements Factory<HistoryProductFilterGroupStateInMemoryStorage> {
  @Override
  public HistoryProductFilterGroupStateInMemoryStorage createInstance(Scope scope) {
    // The storage gets its SessionMemory only through this lookup, and each call to createInstance
    // builds a new storage object around whichever SessionMemory the scope resolves.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new HistoryProductFilterGroupStateInMemoryStorage(sessionMemory);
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
