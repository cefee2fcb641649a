/*
 * Builds a CardIssueCountryInMemoryStorage for Toothpick from a SessionMemory resolved in the
 * requesting scope. All five annotation flags report false, so Toothpick caches the storage object
 * in no scope and does not treat it as a singleton.
 */
package com.zalsavel.feature.transfercardtocard.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardIssueCountryInMemoryStorage__Factory implements Factory<CardIssueCountryInMemoryStorage> {
  @Override
  public CardIssueCountryInMemoryStorage createInstance(Scope scope) {
    // Resolving through getTargetScope keeps dependency lookup and creation in the same scope.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CardIssueCountryInMemoryStorage(sessionMemory);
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
