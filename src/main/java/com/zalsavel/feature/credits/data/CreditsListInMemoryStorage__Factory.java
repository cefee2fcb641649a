/*
 * Creates CreditsListInMemoryStorage backed by a SessionMemory resolved from the incoming scope.
 * Every flag method returns false, so each request makes a new storage object around whichever
 * SessionMemory the scope binds.
 */
package com.zalsavel.feature.credits.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditsListInMemoryStorage__Factory implements Factory<CreditsListInMemoryStorage> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditsListInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CreditsListInMemoryStorage(sessionMemory);        
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The SessionMemory lookup starts at the passed-in scope because this method returns it
   * unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
