/*
 * Creates IsAttachCardsWidgetExpandedInteractor around an AttachCardListWidgetStateStorage
 * obtained from the Toothpick scope. The factory keeps the scope it is given and reports no scope,
 * singleton or releasable annotation, so a new interactor is built on every call.
 */
package com.zalsavel.feature.attached.card.list.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class IsAttachCardsWidgetExpandedInteractor__Factory implements Factory<IsAttachCardsWidgetExpandedInteractor> {
  @Override
  public IsAttachCardsWidgetExpandedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The save interactor's factory requests this same type, and the scope's binding decides
    // whether both get one object.
    AttachCardListWidgetStateStorage arg0 = targetScope.getInstance(AttachCardListWidgetStateStorage.class);
    return new IsAttachCardsWidgetExpandedInteractor(arg0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
