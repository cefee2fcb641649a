/*
 * Provides InfoMessagesInMemoryStorage to Toothpick: the SessionMemory bound in the requesting
 * scope is fetched and handed to a new storage object. The flag methods all return false, so
 * Toothpick treats the binding as unscoped and not a singleton, and calls createInstance again for
 * each request.
 */
package com.zalsavel.feature.data.storage.infomessages;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoMessagesInMemoryStorage__Factory implements Factory<InfoMessagesInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public InfoMessagesInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage infoMessagesInMemoryStorage = new com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage(sessionMemory);
    return infoMessagesInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because no scope annotation applies, the lookup stays in the scope the caller supplied
    // instead of moving to a fixed ancestor.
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
