/*
 * Produces CardReissueInfoInMemoryStorage objects on request from a Toothpick scope, resolving the
 * SessionMemory they wrap from that same scope.
 */
package com.zalsavel.feature.data.storage.card;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueInfoInMemoryStorage__Factory implements Factory<CardReissueInfoInMemoryStorage> {
  @Override
  public CardReissueInfoInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CardReissueInfoInMemoryStorage(sessionMemory);
  }

  /**
   * Returning the incoming scope unchanged means the dependency lookup happens in whichever scope
   * called createInstance.
   */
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
