/*
 * Toothpick factory that builds TransferCardToCardInitialStateFactory, resolving its single
 * ResourceReader dependency from the given scope. Every annotation flag returns false and
 * getTargetScope keeps the caller's scope, so the object is built in whatever scope requested it,
 * not cached as a singleton.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransferCardToCardInitialStateFactory__Factory implements Factory<TransferCardToCardInitialStateFactory> {

  @Override
  public TransferCardToCardInitialStateFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // Resolved eagerly, so the ResourceReader must be obtainable from this scope or a parent
    // before construction.
    ResourceReader resourceReader = (ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new TransferCardToCardInitialStateFactory(resourceReader);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
