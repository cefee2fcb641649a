/*
 * Supplies a TransferCardToCardInMemoryStorage to Toothpick by calling its no-argument
 * constructor. The scope passed in is never read for dependencies. With every annotation flag
 * false, no scope caches the result, so each resolution produces a separate storage object.
 */
package com.zalsavel.feature.transfercardtocard.data;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardInMemoryStorage__Factory implements Factory<TransferCardToCardInMemoryStorage> {
  @Override
  public TransferCardToCardInMemoryStorage createInstance(Scope scope) {
    // The scope parameter goes unused because the constructor takes no arguments.
    return new TransferCardToCardInMemoryStorage();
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
