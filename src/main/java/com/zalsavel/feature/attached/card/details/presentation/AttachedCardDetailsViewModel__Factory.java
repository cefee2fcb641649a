/*
 * Builds an AttachedCardDetailsViewModel for the Toothpick injector: createInstance resolves four
 * dependencies from the given scope and passes them to the constructor in the same order.
 * getTargetScope returns that scope unchanged, and every annotation flag is false, so the factory
 * asks for no scoping or caching of the view model.
 */
package com.zalsavel.feature.attached.card.details.presentation;

import com.zalsavel.feature.attached.card.details.domain.AttachCardDetailsInteractor;
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachedCardDetailsViewModel__Factory implements Factory<AttachedCardDetailsViewModel> {
  @Override
  public AttachedCardDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetAttachedCardInteractor f1 = targetScope.getInstance(GetAttachedCardInteractor.class);
    // The String is found only by its type, with no name, so whatever unnamed String binding the
    // scope holds becomes the second constructor argument.
    String f2 = targetScope.getInstance(String.class);
    LocalAttachedCardNavigator f3 = targetScope.getInstance(LocalAttachedCardNavigator.class);
    AttachCardDetailsInteractor f4 = targetScope.getInstance(AttachCardDetailsInteractor.class);
    return new AttachedCardDetailsViewModel(
      f1
      , f2
      , f3
      , f4
    );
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
  public boolean hasScopeAnnotation() {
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
}
