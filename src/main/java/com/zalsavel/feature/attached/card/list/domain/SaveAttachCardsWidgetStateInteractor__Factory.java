/*
 * Constructs SaveAttachCardsWidgetStateInteractor from an AttachCardListWidgetStateStorage
 * resolved in the scope passed to createInstance. Since getTargetScope returns that scope
 * unchanged and every flag is false, Toothpick caches nothing from this factory.
 */
package com.zalsavel.feature.attached.card.list.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SaveAttachCardsWidgetStateInteractor__Factory implements Factory<SaveAttachCardsWidgetStateInteractor> {
  @Override
  public SaveAttachCardsWidgetStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved at creation time, so the interactor keeps whichever storage the scope returned
    // then.
    AttachCardListWidgetStateStorage arg0 = targetScope.getInstance(AttachCardListWidgetStateStorage.class);
    return new SaveAttachCardsWidgetStateInteractor(arg0);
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
